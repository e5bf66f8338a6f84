/*
 * Holds one quote record parsed from JSON by Gson, tied to its category by id and name; only the
 * quote text has a getter.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuoteItem implements Serializable {


    @SerializedName("_id")
    private Integer _id;

    @SerializedName("category_id")
    private Integer categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("quote")
    private String quote;

    @SerializedName("flag")
    private Integer flag;

    public String getQuote() {
        return quote;
    }
}
