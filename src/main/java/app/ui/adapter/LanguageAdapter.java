/*
 * Shows LabeledFlag entries as text chips in a RecyclerView. Each bind sets the label, marks the
 * view selected from the entry's enabled flag and attaches a LanguageClickListener that reads the
 * adapter's clickListener when tapped. The constructor does not set clickListener, so the owner
 * must assign it before any chip is tapped.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.LabeledFlag;

import com.dradario.video_status_wp.R;

import java.util.ArrayList;

/**
 * Language chips of the story categories screen; the chip whose flag is enabled is shown selected,
 * and a tap reports its position to clickListener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    public ArrayList<LabeledFlag> languages;
    /**
     * Assigned from outside after construction; the nested listener reads it through the adapter,
     * so a later assignment also applies to rows already bound.
     */
    public StoryCatEventListener clickListener;

    public LanguageAdapter(Activity activity, ArrayList<LabeledFlag> languages) {
        this.activity = activity;
        this.languages = languages;
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder itemHolder = (LanguageViewHolder) holder;
        itemHolder.label.setText(languages.get(position).label);
        // The highlight comes only from the enabled flag; to move it, the caller changes the flags
        // and notifies the adapter.
        itemHolder.label.setSelected(languages.get(position).enabled);
        itemHolder.itemView.setOnClickListener(new LanguageClickListener(this, position));
    }

    /**
     * Receives the position of the tapped language chip.
     */
    public interface StoryCatEventListener {
        void onLanguageClick(int position);
    }

    /**
     * Forwards a chip tap to the adapter's clickListener.
     */
    public static final class LanguageClickListener implements View.OnClickListener {
        public final LanguageAdapter adapter;
        public final int position;

        public LanguageClickListener(LanguageAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The field is read on each tap, not copied at bind time.
            adapter.clickListener.onLanguageClick(position);
        }
    }

    /**
     * Holder for one chip.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public LanguageViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.tvLanguage);
        }
    }
}
