/*
 * Clears the "locked" flag in the activity's sp_RateApp preferences, then cancels the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.dradario.video_status_wp.activity.ViewActivity;

public final class UnlockDialogClickListener implements View.OnClickListener {
   public final ViewActivity activity;
   public final Dialog dialog;

   public final void onClick(View view) {
      ViewActivity activity = this.activity;
      Dialog dialog = this.dialog;
      SharedPreferences.Editor editor = activity.sp_RateApp.edit();
      editor.putBoolean("locked", false);
      // commit writes synchronously, so the flag is stored before the dialog is cancelled.
      editor.commit();
      dialog.cancel();
   }

   public UnlockDialogClickListener(ViewActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
}
