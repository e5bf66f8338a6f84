/*
 * Gson model of a categories reply: the data key maps to a list of Theme returned by getData,
 * which is null when the key is absent; success is parsed but has no getter.
 */
package app.language.model;

import app.data.model.Theme;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the form {"success":1,"data":[...]}.
 */
public class CategoriesResponse {

    @SerializedName("success")
    private int success;

    @SerializedName("data")
    private List<Theme> data;

    public List<Theme> getData() {
        return data;
    }
}
