/*
 * Shows the quote text of each QuoteItem in a row_story row, reading the list by position on every
 * bind. No click handling is set, so the rows are display only.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.QuoteItem;

import com.dradario.video_status_wp.R;

import java.util.ArrayList;

/**
 * List of stories (status texts) of one category: one text per row.
 */
public class StoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Must not be null: getItemCount calls size without the null guard the video adapters use.
     */
    public ArrayList<QuoteItem> stories;

    public StoryAdapter(Activity activity, ArrayList<QuoteItem> stories) {
        this.activity = activity;
        this.stories = stories;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_story, parent, false);
        return new StoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder itemHolder = (StoryViewHolder) holder;
        // The row has only one view, so this text is the only thing a bind sets.
        itemHolder.text.setText(stories.get(position).getQuote());
    }

    /**
     * Holder for one story row.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public StoryViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tvStory);
        }
    }
}
