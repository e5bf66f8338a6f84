/*
 * Wraps a video reply parsed by Gson: a success code and the list under the VideoData key, each
 * element mapped to the nested VideoInfo. HomeFragment builds its grid from this list only when
 * getSuccess returns 1.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {

    /**
     * A primitive int, so a reply without this key yields 0, which fails the success == 1 check.
     */
    @SerializedName("success")
    private int success;

    /**
     * Stays null when the reply has no VideoData key.
     */
    @SerializedName("VideoData")
    private List<VideoInfo> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    /**
     * One video's fields as sent; eight of the ten have getters, all but tag and festival. Counts
     * arrive as strings and are returned unconverted.
     */
    public static class VideoInfo {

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


        public int getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getCategory() {
            return category;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getLiked() {
            return liked;
        }

        public String getDownload() {
            // Returned as the raw string, which may be null if the key was missing.
            return download;
        }
    }

}
