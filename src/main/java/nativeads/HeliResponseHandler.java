/*
 * Handles the reply to one request posted from HeliAdapter.onBindViewHolder for a given ad row. A
 * reply whose success field is 1 replaces the static HeliAdapter.ads with one NativeAdItem per
 * element of data, then binds entry 0 into that row. Any other success value leaves both the list
 * and the row as they are. A failed request appends an entry of empty strings and binds nothing.
 */
package nativeads;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HeliResponseHandler extends JsonHttpResponseHandler {
    public final HeliAdapter adapter;
    /**
     * The ad row bound when the request was sent; bindHeliAd receives it once the list has been
     * refilled.
     */
    public final RecyclerView.ViewHolder holder;

    public HeliResponseHandler(HeliAdapter heliAdapter, RecyclerView.ViewHolder holder) {
        this.adapter = heliAdapter;
        this.holder = holder;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        response.toString();
        try {
            // A missing key throws JSONException before bindAd runs, so a malformed element leaves
            // a partly refilled list and the row unbound; the exception is only printed.
            JSONObject json = new JSONObject(response + "");
            int success = json.getInt("success");
            adapter.successFlag = success;
            if (adapter.successFlag == 1) {
                JSONArray jsonArray = json.getJSONArray("data");
                // The latest feed replaces earlier entries and failure placeholders.
                HeliAdapter.ads.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    Log.i("ARRAY : ", obj+"");
                    String title = obj.getString("native_adtitle");
                    String pkgName = obj.getString("native_pkgname");
                    String icon = obj.getString("native_adicon");
                    String image = obj.getString("native_adimage");
                    String button = obj.getString("native_adbutton");
                    NativeAdItem item = new NativeAdItem();
                    item.title = title;
                    item.packageName = pkgName;
                    item.iconUrl = icon;
                    item.imageUrl = image;
                    item.buttonText = button;
                    HeliAdapter.ads.add(item);
                }
                // Binds after the loop. bindHeliAd reads ads.get(0), the first entry of this
                // response.
                HeliAdapter.bindAd(adapter, holder);
            }
        } catch (JSONException e) {
           e.printStackTrace();
        }
    }

    @Override public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        // Appended without clearing, so repeated failures add several empty entries until a
        // successful reply clears them; no bind follows.
        NativeAdItem item = new NativeAdItem();
        item.title = "";
        item.packageName = "";
        item.iconUrl = "";
        item.imageUrl = "";
        item.buttonText = "";
        HeliAdapter.ads.add(item);
    }

    @Override public void onFinish() {
    }
}
