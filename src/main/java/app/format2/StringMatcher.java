/*
 * Declares a single yes-or-no test applied to a string.
 */
package app.format2;

public interface StringMatcher {
  public abstract boolean matches(String string);
}
