/*
 * Holds two public static resource ids, which are set in the static initializer when the class
 * loads.
 */
package app.ui;

public final class ResIds {
  public static int firstLayoutId;
  public static int secondLayoutId;

  static {
    firstLayoutId = 2130968576;
    secondLayoutId = 2130968577;
  }
}
