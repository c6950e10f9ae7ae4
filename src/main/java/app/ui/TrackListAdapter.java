/*
 * Fills a RecyclerView with one row per Track showing its title and sol fields. Tapping a row
 * opens PlayActivity with the whole list and the tapped index. setTracks swaps the list and
 * redraws every row, and a null list shows no rows.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarivio.ccchymnmp3.PlayActivity;
import com.drarivio.ccchymnsmp3.R;

import java.util.ArrayList;

public class TrackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private final LayoutInflater inflater;
    private ArrayList<Track> tracks;
    private final Context context;

    public TrackListAdapter(Context context, ArrayList<Track> tracks) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tracks = tracks;
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, solView;

        public TrackViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.track_title);
            solView = itemView.findViewById(R.id.sol_id);
            // Loads the font from assets each time a holder is created, once per row view the
            // RecyclerView inflates rather than once per bind.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Aeonik-Regular.otf");
            titleView.setTypeface(typeface);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row layout's parameters resolve against
        // the list without adding it there; RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.track_list_row, parent, false);
        return new TrackViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrackViewHolder trackViewHolder = (TrackViewHolder) holder;
        Track track = tracks.get(position);
        trackViewHolder.titleView.setText(track.title);
        trackViewHolder.solView.setText(track.sol);
        // The listener is replaced on every bind, so a recycled row opens the position it was last
        // bound to.
        trackViewHolder.itemView.setOnClickListener(view -> TrackListAdapter.this.onTrackClicked(position, view));
    }

    public void setTracks(ArrayList<Track> tracks) {
        this.tracks = tracks;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.tracks == null ? 0 : tracks.size();
    }

    @Override
    public Filter getFilter() {
        // Filtering is not supported.
        return null;
    }

    private void onTrackClicked(int position, View view) {
        final Intent intent = new Intent(this.context, PlayActivity.class);
        Bundle bundle = new Bundle();
        // The list goes under "mylist" and the index under "songPosition"; Track must implement
        // Parcelable for this call to compile.
        bundle.putParcelableArrayList("mylist", tracks);
        intent.putExtras(bundle);
        intent.putExtra("songPosition", position);
        this.context.startActivity(intent);
    }
}
