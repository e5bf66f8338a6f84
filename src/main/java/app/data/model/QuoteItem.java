package app.data.model;

import java.io.Serializable;

/**
 * Only quote has a getter. The id, category and flag fields are stored but unreachable from
 * outside.
 */
public class QuoteItem implements Serializable {


    @c.e.e.d0.b_2("_id")
    private Integer _id;

    @c.e.e.d0.b_2("category_id")
    private Integer categoryId;

    @c.e.e.d0.b_2("category_name")
    private String categoryName;

    @c.e.e.d0.b_2("quote")
    private String quote;

    @c.e.e.d0.b_2("flag")
    private Integer flag;

    public String getQuote() {
        return quote;
    }
}
