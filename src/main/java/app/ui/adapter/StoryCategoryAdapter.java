/*
 * Binds CategoryItem entries into row_category rows: the image is loaded by Glide from
 * getCategoryUrl, and the name is shown as text. Each bind attaches a CategoryClickListener that
 * holds this adapter and the position. On a tap, the listener reads the category back from the
 * adapter's list and starts StoryViewActivity with an "id" extra.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.CategoryItem;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.StoryViewActivity;

import java.util.ArrayList;

/**
 * Grid of story categories. A tap opens StoryViewActivity for that category.
 */
public class StoryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Must be non-null, since getItemCount calls size directly. The click listener reads this same
     * list when tapped, so a change to it alters what a later tap opens.
     */
    public ArrayList<CategoryItem> categories;

    public StoryCategoryAdapter(Activity activity, ArrayList<CategoryItem> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder itemHolder = (CategoryViewHolder) holder;
        Glide.with(activity).load(categories.get(position).getCategoryUrl()).into(itemHolder.image);
        itemHolder.name.setText(categories.get(position).getCategoryName());
        // The listener keeps the adapter rather than the item, so the category lookup happens at
        // tap time, using the position from this bind.
        itemHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
    }

    /**
     * Opens the stories of the tapped category ("id" as an int).
     */
    public static final class CategoryClickListener implements View.OnClickListener {
        public final StoryCategoryAdapter adapter;
        public final int position;

        public CategoryClickListener(StoryCategoryAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(adapter.activity, StoryViewActivity.class);
            // The cast fixes the extra's type as int, so StoryViewActivity must read it as an int;
            // any wider id value is narrowed by the cast.
            intent.putExtra("id", (int) adapter.categories.get(position).getCategoryId());
            adapter.activity.startActivity(intent);
        }
    }

    /**
     * Holder for one category row.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;

        public CategoryViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.ivCategoryImage);
            name = view.findViewById(R.id.tvCategoryName);
        }
    }
}
