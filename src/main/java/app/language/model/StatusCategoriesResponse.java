/*
 * Gson model whose data list of CategoryItem is exposed as getCategories, a name that differs from
 * the JSON key; success is parsed but kept private with no getter.
 */
package app.language.model;

import app.data.model.CategoryItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the form {"success":1,"data":[...]}.
 */
public class StatusCategoriesResponse {

    @SerializedName("success")
    private int success;

    @SerializedName("data")
    private List<CategoryItem> data;

    public List<CategoryItem> getCategories() {
        return data;
    }
}
