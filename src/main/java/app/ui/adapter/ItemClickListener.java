/*
 * Forwards a row tap to the adapter's ItemListener with the position captured when the row was
 * bound.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
   public final DownloadAdapter.ItemListener listener;
   public final int position;

   public final void onClick(View view) {
      this.listener.onItemClick(this.position);
   }

   public ItemClickListener(DownloadAdapter.ItemListener listener, int position) {
      this.listener = listener;
      this.position = position;
   }
}
