/*
 * Wraps a video feed reply parsed by Gson: a success code and the list under the VideoData key,
 * each element mapped to the nested VideoFeedEntry. TrendingFragment reads the list only when
 * getSuccess returns 1.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoFeedResponse {

    /**
     * A primitive int, so a reply without this key yields 0, which fails the success == 1 check.
     */
    @SerializedName("success")
    private int success;

    /**
     * Stays null when the reply has no VideoData key.
     */
    @SerializedName("VideoData")
    private List<VideoFeedEntry> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoFeedEntry> getVideos() {
        return videos;
    }

    /**
     * One video's fields as sent. View, like and download counts arrive as strings and are
     * returned without conversion, so any arithmetic on them must parse them first.
     */
    public static class VideoFeedEntry {

        @SerializedName("VideoID")
        private int videoId;

        @SerializedName("VideoTitle")
        private String videoTitle;

        @SerializedName("Category")
        private String category;

        @SerializedName("ThumbUrl")
        private String thumbUrl;

        @SerializedName("VideoUrl")
        private String videoUrl;

        @SerializedName("Tag")
        private String tag;

        @SerializedName("Festival")
        private String festival;

        /**
         * Filled from the JSON key View.
         */
        @SerializedName("View")
        private String viewCount;

        @SerializedName("Liked")
        private String liked;

        @SerializedName("Download")
        private String download;

        public String getDownload() {
            return download;
        }

        public String getLiked() {
            return liked;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public int getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getViewCount() {
            // Returned as the raw string, which may be null if the key was missing.
            return viewCount;
        }
    }

}
