/*
 * Contract for turning one string into another.
 */
package app.dom;

public interface Transformer {
    String transform(String input);
}
