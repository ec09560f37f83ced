// Stands in for androidx Fragment under its obfuscated name: the short names hand on to the real members.
package b.m.a;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class h_2 extends Fragment {

    /** The arguments, as onCreate finds them. */
    public Bundle i;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        i = getArguments();
        c(savedInstanceState);
    }

    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        S();
    }

    public void S() {
        super.onResume();
    }

    public void g(boolean menuVisible) {
        setMenuVisibility(menuVisible);
    }

    public void h(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }

    public FragmentActivity e() {
        return getActivity();
    }

    public Context l() {
        return getContext();
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public String B() {
        return getTag();
    }

    public void a(Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }
}
