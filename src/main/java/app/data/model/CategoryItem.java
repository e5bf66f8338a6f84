/*
 * Holds one category record parsed from JSON by Gson, each field filled from the key named in its
 * @SerializedName annotation; getters expose only the id, name and URL.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryItem implements Serializable {

    @SerializedName("name")
    private String categoryName;

    @SerializedName("url")
    private String categoryUrl;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("status")
    private Integer status;

    @SerializedName("priority")
    private Integer priority;

    /**
     * Typed as Object, so Gson accepts any JSON value here, such as a string, number or null.
     */
    @SerializedName("color")
    private Object color;

    @SerializedName("created_at")
    private Object createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Integer rather than int, so a reply without _id leaves it null instead of 0.
     */
    @SerializedName("_id")
    private Integer categoryId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }


}
