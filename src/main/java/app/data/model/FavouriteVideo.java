/*
 * Holder filled by FavoritesStore.getFavourites, one object per tbl_favourite row, with every
 * field a string.
 */
package app.data.model;

/**
 * One row of the favourites table.
 */
public class FavouriteVideo {

    public String videoId;
    public String videoUrl;
    public String thumbUrl;
    public String videoTitle;
    public String viewCount;
    public String download;
    public String liked;
}
