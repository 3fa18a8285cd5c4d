/*
 * Contract for adding a given style to a document's head.
 */
package app.dom;

public interface StyleUpdater {
    void applyStyle(HtmlDocument htmlDocument, String style);
}
