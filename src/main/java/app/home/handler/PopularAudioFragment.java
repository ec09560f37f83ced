/*
 * Shows tracks from a web API on the same screen and with the same tap handling as the local page
 * it extends. loadTracks is replaced so that it builds this page's cut sheet, wires the search
 * icon and sends an asynchronous GET request. Only when that request succeeds does it fill a
 * separate static list and call showTracks with a popular-track adapter. tracks() is overridden so
 * that the inherited tap handling reads that list.
 */
package app.home.handler;

import android.content.Context;
import android.view.View;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.PopularAudioListAdapter;
import com.bellara.vidmaster.fragment.AudioCutBottomFragment_popular;
import com.bellara.vidmaster.fragment.HomeFragment;
import com.bellara.vidmaster.mv_activity.AudioListActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "Popular" page: tracks from the app's web API ("audios": data[] of audioName, audioPath),
 * previewed and cut as on the local page.
 */
public class PopularAudioFragment extends LocalAudioFragment {
    /**
     * This field hides the parent's static list of the same name, so inherited code sees these
     * tracks only through the tracks() override.
     */
    public static ArrayList<AudioClass> audioList = new ArrayList<>();
    public Context context;
    /** This page's cut sheet; the local page's, inherited, stays unused here. */
    public AudioCutBottomFragment_popular audioCutDialog;

    /**
     * The stored context is later handed to the adapter from inside the network callback.
     */
    public PopularAudioFragment(Context context) {
        this.context = context;
    }

    @Override
    public void loadTracks(View view) {
        audioCutDialog = new AudioCutBottomFragment_popular((AudioListActivity) getActivity());
        // The search icon is wired before the request, so it works while the tracks are still
        // loading.
        view.findViewById(R.id.iv_search).setOnClickListener(new OpenSearchClickListener(this));
        // Only a successful JSON-object reply is handled. On any failure the list and adapter stay
        // as they were, which on a first load means no adapter at all.
        new AsyncHttpClient().get(HomeFragment.apiBaseUrl + "audios", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONArray data = response.getJSONArray("data");
                    audioList = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        audioList.add(new AudioClass(data.getJSONObject(i).getString("audioName"), data.getJSONObject(i).getString("audioPath")));
                    }
                    showTracks(new PopularAudioListAdapter(context, audioList, PopularAudioFragment.this));
                } catch (JSONException e) {
                    // On malformed data no adapter is shown, and audioList keeps whatever entries
                    // were added before the error.
                    e.toString();
                }
            }
        });
    }

    @Override
    public ArrayList<AudioClass> tracks() {
        return audioList;
    }
}
