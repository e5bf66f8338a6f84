package app.data.model;

import java.util.List;

/**
 * Reply for HomeFragment's category request. HomeFragment treats only success == 1 as data and
 * shows "No Data Found" for anything else.
 */
public class VideoResponse {

    @c.e.e.d0.b_2("success")
    private int success;

    @c.e.e.d0.b_2("VideoData")
    private List<VideoInfo> videos;

    public int getSuccess() {
        return success;
    }

    /**
     * Returns the held list itself, so changes made by a caller are seen by this object.
     */
    public List<VideoInfo> getVideos() {
        return videos;
    }

    /**
     * Tag and Festival have no getters, so they never reach callers. View, Liked and Download are
     * strings and must be parsed before any arithmetic.
     */
    public static class VideoInfo {

        @c.e.e.d0.b_2("VideoID")
        private int videoId;

        @c.e.e.d0.b_2("VideoTitle")
        private String videoTitle;

        @c.e.e.d0.b_2("Category")
        private String category;

        @c.e.e.d0.b_2("ThumbUrl")
        private String thumbUrl;

        @c.e.e.d0.b_2("VideoUrl")
        private String videoUrl;

        @c.e.e.d0.b_2("Tag")
        private String tag;

        @c.e.e.d0.b_2("Festival")
        private String festival;

        @c.e.e.d0.b_2("View")
        private String viewCount;

        @c.e.e.d0.b_2("Liked")
        private String liked;

        @c.e.e.d0.b_2("Download")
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
            return download;
        }
    }

}
