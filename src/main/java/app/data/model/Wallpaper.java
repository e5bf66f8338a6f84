package app.data.model;

import java.io.Serializable;

/**
 * Only id, url and thumbnail_url have getters. quote is typed Object, so no fixed type is imposed
 * on it. The Integer fields can hold null.
 */
public class Wallpaper implements Serializable {

    @c.e.e.d0.b_2("id")
    private Integer wallpaperId;

    @c.e.e.d0.b_2("url")
    private String wallpaperUrl;

    @c.e.e.d0.b_2("thumbnail_url")
    private String thumbnailUrl;

    @c.e.e.d0.b_2("category_id")
    private Integer categoryId;

    @c.e.e.d0.b_2("category_name")
    private String categoryName;

    @c.e.e.d0.b_2("quote")
    private Object quote;

    @c.e.e.d0.b_2("width")
    private Integer width;

    @c.e.e.d0.b_2("height")
    private Integer height;

    @c.e.e.d0.b_2("flag")
    private Integer flag;

    @c.e.e.d0.b_2("image_name")
    private String imageName;

    public Integer getWallpaperId() {
        return wallpaperId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getWallpaperUrl() {
        return wallpaperUrl;
    }
}
