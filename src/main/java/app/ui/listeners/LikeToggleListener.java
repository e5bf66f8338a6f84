/*
 * Toggles the favorite state of the video open in ViewActivity, using the activity's helper store
 * and video id, and swaps the like icon to match. Adding a favorite stores the activity's current
 * URL, thumbnail path, view and download counts, like value and title.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;

public final class LikeToggleListener implements View.OnClickListener {
   public final ViewActivity activity;

   public final void onClick(View view) {
      ViewActivity activity = this.activity;
      String message;
      // Which branch runs depends only on the store, not on the icon currently shown.
      if (activity.helper.isFavorite(activity.video_id)) {
         activity.img_like.setImageResource(R.drawable.ic_icon_like_unselected);
         activity.helper.removeFavorite(activity.video_id);
         message = "Hello Javatpoint";
      } else {
         activity.helper.addFavorite(activity.video_id, activity.videoURL, activity.video_thumb_path, activity.str_View, activity.video_download_count, activity.str_Like, activity.video_title);
         activity.img_like.setImageResource(R.drawable.ic_icon_like_selected);
         message = "hiii Javatpoint";
      }
      Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT);
   }

   public LikeToggleListener(ViewActivity activity) {
      this.activity = activity;
   }
}
