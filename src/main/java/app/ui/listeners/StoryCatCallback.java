/*
 * Responds to a language chip tap in StoryCatActivity by updating the chip flags, the shared
 * language code and the category list.
 */
package app.ui.listeners;

import android.view.View;

import com.dradario.video_status_wp.activity.StoryCatActivity;

import app.ui.adapter.LanguageAdapter;

public final class StoryCatCallback
implements LanguageAdapter.StoryCatEventListener {
    public final StoryCatActivity activity;

    public StoryCatCallback(StoryCatActivity storyCatActivity) {
        this.activity = storyCatActivity;
    }

    @Override
    public final void onLanguageClick(int position) {
        // Only the tapped chip stays marked; the categories then reload for its language.
        for (int i = 0; i < this.activity.languageList.size(); i++) {
            this.activity.languageList.get(i).enabled = i == position;
        }
        this.activity.languageAdapter.notifyDataSetChanged();
        // The label is stored in lower case in the static field before loadStoryCategories runs,
        // and toLowerCase uses the default locale. An out-of-range position throws here, after the
        // loop has already cleared every flag.
        StoryCatActivity.languageCode = this.activity.languageList.get(position).label.toLowerCase();
        this.activity.loadingBar.setVisibility(View.VISIBLE);
        this.activity.loadStoryCategories();
    }
}
