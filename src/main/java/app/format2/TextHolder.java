/*
 * Holds one mutable static String, which is null until some code assigns it.
 */
package app.format2;

public final class TextHolder {

    public static String text;
}
