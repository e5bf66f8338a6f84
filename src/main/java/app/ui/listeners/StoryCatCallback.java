package app.ui.listeners;

import com.dradario.video_status_wp.activity.StoryCatActivity;

import app.ui.adapter.LanguageAdapter;

/**
 * Event listener bound to one StoryCatActivity.
 */
public final class StoryCatCallback
implements LanguageAdapter.StoryCatEventListener {
    public final StoryCatActivity activity;

    public StoryCatCallback(StoryCatActivity storyCatActivity) {
        this.activity = storyCatActivity;
    }
}
