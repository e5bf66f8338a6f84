package app.data.model;

import java.io.Serializable;

/**
 * getCategoryId reads the "_id" key, not "id". color and created_at are typed Object, while
 * updated_at is a String.
 */
public class CategoryItem implements Serializable {

    @c.e.e.d0.b_2("name")
    private String categoryName;

    @c.e.e.d0.b_2("url")
    private String categoryUrl;

    @c.e.e.d0.b_2("thumb_url")
    private String thumbUrl;

    @c.e.e.d0.b_2("status")
    private Integer status;

    @c.e.e.d0.b_2("priority")
    private Integer priority;

    @c.e.e.d0.b_2("color")
    private Object color;

    @c.e.e.d0.b_2("created_at")
    private Object createdAt;

    @c.e.e.d0.b_2("updated_at")
    private String updatedAt;

    @c.e.e.d0.b_2("_id")
    private Integer categoryId;

    /**
     * Integer, so it can be null; unboxing it into an int needs a check first.
     */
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
