/*
 * Turns the category reply into the home screen's horizontal category strip. On success it parses
 * the JSON with Gson and derives a selected-state image URL for each category. It then builds a
 * CategoryAdapter over both lists, installs it on the fragment's RecyclerView, hooks up
 * HomeCategoryClickListener and loads the first category's effects. A failed request shows the
 * response text as a long toast.
 */
package app.home.handler;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.category.adapter.CategoryAdapter;
import app.category.data.CategoryList;

import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.bellara.vidmaster.fragment.HomeFragment;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCategoryResponseHandler extends JsonHttpResponseHandler {

    public final HomeFragment fragment;

    public HomeCategoryResponseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(fragment.getContext(), responseString, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        response.toString();

        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            HomeFragment.setLoading(fragment, json.getBoolean("success"));
            // The "success" flag is stored on the fragment and read back; false skips all UI work.
            if (HomeFragment.isLoading(fragment)) {

                CategoryList catListClass = new Gson().fromJson(json.toString(), CategoryList.class);

                fragment.Cat_Recyclerview.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));

                // selected-state icon: same URL with "_" before the file name
                for (int i = 0; i < catListClass.data.size(); i++) {
                    String imgUrl = catListClass.data.get(i).icon;
                    // Example: "a/b/c.png" becomes "a/b/_c.png".
                    imgUrl = imgUrl.substring(0, imgUrl.lastIndexOf("/")) + "/_"+ imgUrl.substring(imgUrl.lastIndexOf("/")+1);
                    // The adapter reads this list by the same position as catListClass.data.
                    fragment.categoryNames.add(imgUrl);
                }

                HomeFragment.setCatAdapter(fragment, new CategoryAdapter(fragment.getContext(), catListClass.data, fragment.categoryNames));
                fragment.Cat_Recyclerview.setAdapter(HomeFragment.getCatAdapter(fragment));

                HomeFragment.getCatAdapter(fragment).notifyDataSetChanged();

                // CategoryClickListener reads this field through a cast each time a row is tapped.
                HomeFragment.getCatAdapter(fragment).listener = new HomeCategoryClickListener(this, catListClass);

                // The first category's effects, when there is one.
                if (!catListClass.data.isEmpty()) {
                    fragment.loadFrames(catListClass.data.get(0).name);
                }
            }


        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
}
