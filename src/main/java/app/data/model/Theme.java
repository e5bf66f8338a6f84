package app.data.model;

import java.io.Serializable;

/**
 * Only id, name and url have getters. Both gradient colour fields are stored but unreachable from
 * outside.
 */
public class Theme implements Serializable {

    @c.e.e.d0.b_2("id")
    private Integer themeId;

    @c.e.e.d0.b_2("name")
    private String themeName;

    @c.e.e.d0.b_2("url")
    private String themeUrl;

    @c.e.e.d0.b_2("gradient_color1")
    private String gradientColor1;

    @c.e.e.d0.b_2("gradient_color2")
    private String gradientColor2;

    public Integer getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeUrl() {
        return themeUrl;
    }
}
