/*
 * Opens a fixed privacy policy web page from the home activity through a generic VIEW intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import com.dradario.video_status_wp.activity.HomeActivity;

/**
 * Opens the privacy policy page.
 */
public final class PrivacyPolicyClickListener implements android.view.View.OnClickListener {
    public final HomeActivity activity;

    public PrivacyPolicyClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        // A VIEW action on a web address lets the system pick whichever app handles it, usually a
        // browser.
        activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://policy.example/privacy-policy.html")));
    }
}
