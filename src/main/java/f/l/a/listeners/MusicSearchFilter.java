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
    public FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        // An empty query clears the filtered list, so the view shows no audios rather than all of
        // them.
        if (query.isEmpty()) {
            adapter.filteredAudios.clear();
        } else {
            ArrayList<AudioClass> filtered = new ArrayList<>();
            for (AudioClass audio : adapter.allAudios) {
                // Case-insensitive substring match on the audio name, lowercased with the default
                // locale.
                if (audio.getAudioName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(audio);
                }
                adapter.filteredAudios = filtered;
            }
        }

        FilterResults results = new FilterResults();
        results.values = adapter.filteredAudios;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Android runs publishResults on the UI thread, so the list the adapter binds from is
        // replaced only here and then redrawn.
        adapter.filteredAudios = (ArrayList<AudioClass>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
