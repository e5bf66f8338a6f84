/*
 * Click handler that only dismisses the dialog it was given; it serves as the no button of the
 * delete dialog.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final Dialog dialog;

   public final void onClick(View view) {
      this.dialog.dismiss();
   }

   public DialogDismissListener(Dialog dialog) {
      this.dialog = dialog;
   }
}
