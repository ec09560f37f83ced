// Stands in for androidx DialogFragment under an obfuscated name (the base of the audio cut sheets).
package b.m.a;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class c_2 extends DialogFragment {

    public void j(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void m(Bundle args) {
        setArguments(args);
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public String B() {
        return getTag();
    }

    public void i(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public FragmentActivity e() {
        return getActivity();
    }
}
