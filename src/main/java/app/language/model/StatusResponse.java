/*
 * Gson model of a status reply: data becomes QuoteItem entries returned by getData, null when the
 * key is absent, and success is parsed without a getter.
 */
package app.language.model;

import app.data.model.QuoteItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the form {"success":1,"data":[...]}.
 */
public class StatusResponse {

    @SerializedName("success")
    private int success;

    @SerializedName("data")
    private List<QuoteItem> data;

    public List<QuoteItem> getData() {
        return data;
    }
}
