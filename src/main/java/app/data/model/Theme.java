/*
 * Holds one theme record parsed by Gson: an id, a name, an image URL and two gradient colours.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Theme implements Serializable {

    @SerializedName("id")
    private Integer themeId;

    @SerializedName("name")
    private String themeName;

    @SerializedName("url")
    private String themeUrl;

    /**
     * Gradient colours are kept as the raw strings received; nothing here parses them into colour
     * values.
     */
    @SerializedName("gradient_color1")
    private String gradientColor1;

    @SerializedName("gradient_color2")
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
