package app.data.model;

import java.util.List;

/**
 * Reply for TrendingFragment's request. Only success == 1 is treated as data. Its keys match
 * VideoResponse and VideoListResponse.
 */
public class VideoFeedResponse {

    @c.e.e.d0.b_2("success")
    private int success;

    @c.e.e.d0.b_2("VideoData")
    private List<VideoFeedEntry> videos;

    public int getSuccess() {
        return success;
    }

    public List<VideoFeedEntry> getVideos() {
        return videos;
    }

    /**
     * Tag, Festival and Category have no getters. View, Liked and Download are strings and need
     * parsing before use as numbers.
     */
    public static class VideoFeedEntry {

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
            return viewCount;
        }
    }

}
