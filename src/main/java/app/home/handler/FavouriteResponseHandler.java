/*
 * Handles the JSON reply of a favourites request for FavouriteFragment and stores its boolean
 * "success" field through setLoading. A reply without a boolean "success" throws JSONException,
 * which is printed and leaves the flag unchanged. onFailure is empty, so a failed request changes
 * nothing.
 */
package app.home.handler;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.bellara.vidmaster.fragment.FavouriteFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouriteResponseHandler extends JsonHttpResponseHandler {

    public final FavouriteFragment fragment;

    public FavouriteResponseHandler(FavouriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        response.toString();

        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            FavouriteFragment.setLoading(fragment, json.getBoolean("success"));
            FavouriteFragment.isLoading(fragment);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
