/*
 * Shares a downloaded video file through the system chooser. The row's videoUrl is treated as a
 * local file path and turned into a content URI with FileProvider, using the package name as the
 * authority. The URI is sent as a video stream together with a store link built from the package
 * name.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.Utils;

public final class ShareClickListener implements View.OnClickListener {
   public final DownloadAdapter adapter;
   public final int position;

   public final void onClick(View view) {
      DownloadAdapter adapter = this.adapter;
      int position = this.position;
      Context context = adapter.context;
      // FileProvider throws IllegalArgumentException if the path lies outside the provider's
      // configured roots.
      Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), new File(adapter.videos.get(position).videoUrl));
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.STREAM", uri);
      StringBuilder shareText = Utils.newBuilderWithString("https://play.google.com/store/apps/details?id=");
      shareText.append(adapter.context.getPackageName());
      intent.putExtra("android.intent.extra.TEXT", shareText.toString());
      intent.setType("video/*");
      // Without this read grant, the receiving app could not open the content URI.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
   }

   public ShareClickListener(DownloadAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
