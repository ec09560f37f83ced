package f.l.a.listeners;

import android.widget.Filter;

import com.bellara.vidmaster.Custom.AudioClass;
import com.bellara.vidmaster.adapter.MusicSearchListAdapter;

import java.util.ArrayList;

public class MusicSearchFilter extends Filter {

    public final MusicSearchListAdapter adapter;

    public MusicSearchFilter(MusicSearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String query = constraint.toString();
        // This runs on a worker thread, so it builds a new list and leaves the adapter's alone. An
        // empty query leaves that list empty, so the view shows no audios rather than all of them.
        ArrayList<AudioClass> filtered = new ArrayList<>();
        if (!query.isEmpty()) {
            for (AudioClass audio : adapter.allAudios) {
                // Case-insensitive substring match on the audio name, lowercased with the default
                // locale.
                if (audio.getAudioName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(audio);
                }
            }
        }

        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Android runs publishResults on the UI thread, so the list the adapter binds from is
        // replaced only here and then redrawn.
        adapter.filteredAudios = (ArrayList<AudioClass>) results.values;
        adapter.notifyDataSetChanged();
    }
}
