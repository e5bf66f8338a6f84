/*
 * Holds one wallpaper record parsed by Gson: its id, full and thumbnail URLs, category, size and
 * other fields. Getters expose only the id and the two URLs.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wallpaper implements Serializable {

    @SerializedName("id")
    private Integer wallpaperId;

    @SerializedName("url")
    private String wallpaperUrl;

    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    @SerializedName("category_id")
    private Integer categoryId;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Typed as Object, so Gson accepts any JSON value here, such as a string, an object or null.
     */
    @SerializedName("quote")
    private Object quote;

    /**
     * Integer fields stay null when their keys are absent.
     */
    @SerializedName("width")
    private Integer width;

    @SerializedName("height")
    private Integer height;

    @SerializedName("flag")
    private Integer flag;

    @SerializedName("image_name")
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
