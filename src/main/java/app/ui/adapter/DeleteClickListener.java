/*
 * Shows a cancelable confirmation dialog before a downloaded video is deleted from a list row. The
 * yes button passes the adapter, the row position and the dialog itself to DeleteConfirmListener,
 * which does the removal. The no button only dismisses the dialog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

import com.dradario.video_status_wp.R;

public final class DeleteClickListener implements View.OnClickListener {
   public final DownloadAdapter adapter;
   public final int position;

   public final void onClick(View view) {
      DownloadAdapter adapter = this.adapter;
      int position = this.position;
      Dialog dialog = new Dialog(adapter.context);
      dialog.setContentView(R.layout.delete_dialog);
      // The transparent window background lets the delete_dialog layout's own shape show instead
      // of the default dialog frame.
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      dialog.setCancelable(true);
      dialog.findViewById(R.id.cv_yes).setOnClickListener(new DeleteConfirmListener(adapter, position, dialog));
      dialog.findViewById(R.id.cv_no).setOnClickListener(new DialogDismissListener(dialog));
      dialog.show();
   }

   public DeleteClickListener(DownloadAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
