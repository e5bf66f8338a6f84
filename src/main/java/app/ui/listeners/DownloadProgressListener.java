/*
 * Follows one okdownload task for ViewActivity. infoReady caches the total size, progress redraws
 * the text and bar against it, and taskEnd either reports failure or records the finished video in
 * tbl_download_video and shows the send card. progress reads totalLength and totalByte, which
 * infoReady sets, so infoReady has to run first. The empty callbacks exist only because
 * DownloadListener4WithSpeed declares them, and nothing here reacts to them.
 */
package app.ui.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.util.Utils;
import app.widget.SplashUtils;

import com.dradario.video_status_wp.R;
import com.dradario.video_status_wp.activity.ViewActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.util.List;
import java.util.Map;

/**
 * Shows the download progress and records the video once the download ends.
 */
public class DownloadProgressListener extends DownloadListener4WithSpeed {

    /**
     * Index passed to the constructor; only used to build the ShareClickListener once the download
     * completes.
     */
    public final int position;

    public final ViewActivity activity;

    /**
     * Formatted total size shown after the slash in the progress text; null until infoReady runs.
     */
    public String totalLength;
    /**
     * Raw total length in bytes, used as the maximum for every progress bar update.
     */
    public long totalByte;

    public DownloadProgressListener(ViewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void taskStart(DownloadTask task) {

    }

    @Override
    public void infoReady(DownloadTask task, BreakpointInfo info, boolean isAlreadyDownloaded, Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        // Stores the total in totalByte and formats the same value in one expression, so the text
        // and the bar always use the same total.
        totalLength = Util.humanReadableBytes(totalByte = info.getTotalLength(), true);
        // The starting point is getTotalOffset, so a resumed download's bar starts at the bytes
        // already saved instead of at zero.
        SplashUtils.updateProgress(activity.pb_download, info.getTotalOffset(), totalByte);
    }

    @Override
    public void progress(DownloadTask task, long completeLength, SpeedCalculator info) {
        // Text reads as the completed size, a slash, then the cached total, such as "done/total".
        String progressText = Utils
                .newBuilderWithTwoStrings(Util.humanReadableBytes(completeLength, true), "/")
                .append(totalLength)
                .toString();
        activity.tv_percent.setText(progressText);
        SplashUtils.updateProgress(activity.pb_download, completeLength, totalByte);
    }

    @Override
    public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> responseHeaders) {

    }

    @Override
    public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders) {

    }

    @Override
    public void blockEnd(DownloadTask task, int blockIndex, BlockInfo blockInfo, SpeedCalculator info) {

    }

    @Override
    public void progressBlock(DownloadTask task, int blockIndex, long blockCompleteLength, SpeedCalculator info) {

    }

    /**
     * Runs for every end cause. Only a completed download inserts the row and shows the send card;
     * any other cause closes the dialog and says the download failed.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
        if (cause != EndCause.COMPLETED) {
            activity.downloaddialog.dismiss();
            Toast.makeText(activity, "Download Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        // Collect values.
        int position = this.position;
        SQLiteOpenHelper favoritesStore = activity.helper;

        String videoid = activity.video_id;
        // Absolute path: the public Downloads directory, "/", then the same app_name and video_id
        // helpers that ShareVideoClickListener uses to find the file, ending in VID.mp4. If the
        // two are changed separately, sharing will look for the wrong file.
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        pathBuilder.append("/");
        Utils.appendViewActivityString(activity, R.string.app_name, pathBuilder, "/");
        String videopath = Utils.appendTwoStrings(pathBuilder, activity.video_id, "VID.mp4");
        String imagepath = activity.video_thumb_path;
        String views = activity.str_View;
        String download = activity.video_download_count;
        String liked = activity.str_Like;
        String videotitle = activity.video_title;

        // Each value goes into its own column. The keys must match the column names of
        // tbl_download_video, or the insert does not store the row.
        SQLiteDatabase database = favoritesStore.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("videoid", videoid);
        values.put("videopath", videopath);
        values.put("imagepath", imagepath);
        values.put("views", views);
        values.put("download", download);
        values.put("liked", liked);
        values.put("videotitle", videotitle);
        database.insert("tbl_download_video", null, values);

        activity.cv_yes.setVisibility(View.VISIBLE);
        activity.tv_percent.setText("Download Complete(100%) Please Click Send Button");
        // The send card's click gets this listener and the stored position, so the share step can
        // reach the same activity.
        activity.cv_yes.setOnClickListener(new ShareClickListener(this, position));
    }
}
