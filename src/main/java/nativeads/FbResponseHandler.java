/*
 * Parses the JSON reply to FbAdapter's request into NativeAdItem entries in the static
 * FbAdapter.ads list. Only a reply whose success field is 1 changes the list, replacing it with
 * one entry per element of data. A failed request instead appends one entry of empty strings. The
 * adapter's successFlag records the parsed success value.
 */
package nativeads;

import android.util.Log;

import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FbResponseHandler extends JsonHttpResponseHandler {
    public final FbAdapter adapter;

    public FbResponseHandler(FbAdapter fbAdapter) {
        this.adapter = fbAdapter;
    }

    @Override public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
        response.toString();
        try {
            // Parses the string form of the response again. A missing success or data key, or a
            // missing field in any element, throws JSONException, which is only printed; because
            // the list was cleared first, the entries added before the bad element remain.
            JSONObject json = new JSONObject(response + "");
            int success = json.getInt("success");
            adapter.successFlag = success;
            if (adapter.successFlag == 1) {
                JSONArray jsonArray = json.getJSONArray("data");
                // The latest feed replaces earlier entries and failure placeholders.
                FbAdapter.ads.clear();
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
                    // The list is shared by every FbAdapter and holds the latest response.
                    FbAdapter.ads.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void onFailure(final int statusCode, final Header[] headers, final String responseString, final Throwable throwable) {
        // The placeholder is appended without clearing, so repeated failures add several empty
        // entries until a successful reply clears them.
        NativeAdItem item = new NativeAdItem();
        item.title = "";
        item.packageName = "";
        item.iconUrl = "";
        item.imageUrl = "";
        item.buttonText = "";
        FbAdapter.ads.add(item);
    }

    @Override public void onFinish() {
    }
}
