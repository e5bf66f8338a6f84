/*
 * Supplies ViewPager pages: each position inflates row_display_image, loads that wallpaper's URL
 * into its ImageView with Glide and adds the page to the container. The page view itself serves as
 * the key object, which is why isViewFromObject compares identities and destroyItem removes the
 * object cast to View.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.data.model.Wallpaper;

import com.bumptech.glide.Glide;
import com.dradario.video_status_wp.R;

import java.util.ArrayList;

/**
 * Pages of DisplayImageActivity's pager: one full image per wallpaper.
 */
public class DisplayImagePagerAdapter extends PagerAdapter {

    public ArrayList<Wallpaper> images;
    public Activity activity;

    public DisplayImagePagerAdapter(ArrayList<Wallpaper> images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Follows the list directly, so a change to images needs notifyDataSetChanged before the
        // pager sees it.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating without attaching and then calling addView by hand lets the method return the
        // page itself as its key.
        View page = LayoutInflater.from(activity).inflate(R.layout.row_display_image, container, false);
        ImageView image = page.findViewById(R.id.ivDisplayImage);
        Glide.with(activity).load(images.get(position).getWallpaperUrl()).into(image);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
