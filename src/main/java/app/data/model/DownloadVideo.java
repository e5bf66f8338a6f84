/*
 * Holder with public String fields, filled by FavoritesStore.getDownloads; every value, counts
 * included, is kept as text.
 */
package app.data.model;

/**
 * One row of tbl_download_video. videoUrl holds the local file path of the download.
 */
public class DownloadVideo {

    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String videoTitle;
    public String viewCount;
    public String download;
    public String liked;
}
