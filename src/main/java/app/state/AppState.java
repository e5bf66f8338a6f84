/*
 * Plain statics that start at null and 0; the item handlers assign categoryId right before they
 * start ViewActivity.
 */
package app.state;

/**
 * Navigation state shared between screens. categoryId holds the chosen row or category code and
 * languageId the chosen language code, as the language screen sets them.
 */
public class AppState {

    public static String categoryId;
    public static String languageId;
    public static String languageName;
    public static int playCount;
}
