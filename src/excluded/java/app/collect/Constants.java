/*
 * Sets NONE to zero, then constructs a Bootstrap when the class initializes.
 */
package app.collect;

public final class Constants {
  public static final int NONE;

  static {
    NONE = 0;
    new Bootstrap();
  }
}
