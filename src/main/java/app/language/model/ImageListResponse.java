/*
 * Gson model of an image list reply: data becomes Wallpaper items returned by getData, null if the
 * key is missing, and success is read but never exposed.
 */
package app.language.model;

import app.data.model.Wallpaper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the form {"success":1,"data":[...]}.
 */
public class ImageListResponse {

    @SerializedName("success")
    private int success;

    @SerializedName("data")
    private List<Wallpaper> data;

    public List<Wallpaper> getData() {
        return data;
    }
}
