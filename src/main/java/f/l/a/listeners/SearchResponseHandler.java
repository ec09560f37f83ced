/*
 * Handles a JSON HTTP response for the search adapter by copying the response's boolean success
 * field into adapter.responseSuccess. A failed request leaves that field as it was.
 */
package f.l.a.listeners;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.bellara.vidmaster.adapter.SearchListAdapter;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResponseHandler extends JsonHttpResponseHandler {

    public final SearchListAdapter adapter;

    public SearchResponseHandler(SearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        response.toString();
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));
            // getBoolean throws JSONException when success is missing or cannot be read as a
            // boolean. The exception is printed and responseSuccess keeps its earlier value.
            adapter.responseSuccess = jsonObject.getBoolean("success");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
