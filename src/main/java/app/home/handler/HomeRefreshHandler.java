/*
 * Handles a JSON reply for HomeFragment by reading only its boolean "success" field, written to
 * the fragment through setLoading; nothing else is updated. A reply lacking that field throws
 * JSONException, which is printed and leaves the flag as it was. onFailure is empty, so request
 * errors pass without any message.
 */
package app.home.handler;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.bellara.vidmaster.fragment.HomeFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRefreshHandler extends JsonHttpResponseHandler {
    public final HomeFragment fragment;

    public HomeRefreshHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        response.toString();

        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            HomeFragment.setLoading(fragment, json.getBoolean("success"));
            HomeFragment.isLoading(fragment);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
