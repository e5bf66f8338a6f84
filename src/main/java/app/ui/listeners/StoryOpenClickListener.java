/*
 * Click handler for the main menu's stories entry. On an even click count it shows progressDialog
 * and posts StoryCatOpenRunnable after 1500 ms. On an odd count it starts StoryCatActivity
 * straight away. In both cases it bumps MainActivity's clickCount and saves the new value.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.MainActivity;
import com.dradario.video_status_wp.activity.StoryCatActivity;

import app.language.util.PreferenceHelper;
import app.util.Utils;

/**
 * Opens StoryCatActivity from the main menu, alternating between a delayed and a direct open based
 * on a persisted click count.
 */
public final class StoryOpenClickListener implements View.OnClickListener {
   /**
    * The screen whose click count, progress dialog and current context this listener uses.
    */
   public final MainActivity activity;

   public final void onClick(View view) {
      MainActivity activity = this.activity;
      // Every other click goes through the delayed runnable instead of opening directly
      boolean passed = (activity.clickCount % 2 == 0);
      
      // An even count, such as 0 or 2, waits 1500 ms behind the progress dialog; an odd count
      // opens at once.
      if (passed) {
         Utils.showDialogAndCreateHandler(activity.progressDialog).postDelayed(new StoryCatOpenRunnable(activity), 1500);
      } else {
         // The intent is built with currentActivity as its context, while startActivity is called
         // on the MainActivity itself.
         Intent intent = new Intent(activity.currentActivity, StoryCatActivity.class);
         activity.startActivity(intent);
      }
      
      // The count is incremented after the parity test, so the next click takes the other branch;
      // the new value is then saved.
      activity.clickCount++;
      // Stored under the preference_file_key string, the same key the related-video listener
      // writes to.
      PreferenceHelper.saveInt(activity, activity.getString(R.string.preference_file_key), activity.clickCount);
   }

   public StoryOpenClickListener(MainActivity activity) {
      this.activity = activity;
   }
}
