/*
 * Removes a confirmed download from the tbl_download_video table and from the adapter's list, then
 * refreshes the list and closes the dialog. The table row is first looked up by video id, and the
 * delete then targets that row's id column.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

public final class DeleteConfirmListener implements View.OnClickListener {
   public final DownloadAdapter adapter;
   public final int position;
   public final Dialog dialog;

   public final void onClick(View view) {
      DownloadAdapter adapter = this.adapter;
      int position = this.position;
      Dialog dialog = this.dialog;

      SQLiteOpenHelper dbHelper = adapter.database;
      // The id is turned into a string because rawQuery binds its selection arguments as strings.
      String videoId = String.valueOf(adapter.videos.get(position).videoId);

      SQLiteDatabase db = dbHelper.getWritableDatabase();
      Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});
      cursor.moveToNext();
      // Stays "0" when no row matches the video id, and the delete below then targets id 0.
      String rowId = "0";
      
      if (cursor.moveToFirst()) {
            rowId = cursor.getString(cursor.getColumnIndex("id"));

      }
      cursor.close();
      db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{rowId});
      db.close();

      // The entry is removed at the position captured when the row was bound, so the list must not
      // have shifted since then.
      adapter.videos.remove(position);

      adapter.notifyItemRangeRemoved(position, 1);
      adapter.notifyDataSetChanged();
      dialog.dismiss();
   }

   public DeleteConfirmListener(DownloadAdapter adapter, int position, Dialog dialog) {
      this.adapter = adapter;
      this.position = position;
      this.dialog = dialog;
   }
}
