/*
 * Holds two public static final int arrays, of one and two values.
 */
package app.language;

  /**
   * Resource id arrays.
   */
  public final class ThemeAttrIds {
    public static final int[] ATTR_IDS_SINGLE = new int[]{2130904053};
    public static final int[] ATTR_IDS_PAIR = new int[]{2130904051, 2130904052};
  }
