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
        ViewActivity ViewActivity = this.activity;
        Dialog dialog = this.dialog;
        try {
            ViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ViewActivity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            ViewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ViewActivity.getPackageName())));
        }
        dialog.cancel();
        SharedPreferences.Editor edit = ViewActivity.sp_RateApp.edit();
        // Set after the rate tap. commit writes synchronously, so the flag is stored before
        // onClick returns.
        edit.putBoolean("locked", true);
        edit.commit();
    }

    public RateAppClickListener(ViewActivity ViewActivity, Dialog dialog) {
        this.activity = ViewActivity;
        this.dialog = dialog;
    }
}
