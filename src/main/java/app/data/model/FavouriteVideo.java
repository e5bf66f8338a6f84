package app.data.model;

/**
 * One row of the favourites table. tag, category and festival have no column and stay null.
 */
public class FavouriteVideo {

    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String videoTitle;
    public String viewCount;
    public String download;
    public String liked;
    public String tag;
    public String category;
    public String festival;
}
