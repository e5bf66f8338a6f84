/*
 * Sends the user to this app's store page from the rate dialog, closes the dialog and saves a
 * "locked" flag in sp_RateApp. The web URL is tried first, and the market scheme is used only when
 * no activity can open that URL.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.dradario.video_status_wp.activity.ViewActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final ViewActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        ViewActivity activity = this.activity;
        Dialog dialog = this.dialog;
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        }
        dialog.cancel();
        // commit() writes synchronously, so the flag is stored before the click handler returns.
        SharedPreferences.Editor editor = activity.sp_RateApp.edit();
        editor.putBoolean("locked", true);
        editor.commit();
    }

    public RateAppClickListener(ViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
