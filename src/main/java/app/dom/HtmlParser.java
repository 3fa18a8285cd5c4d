/*
 * Turns an HTML string into an HtmlDocumentImpl for the dom helpers to edit.
 */
package app.dom;

public interface HtmlParser {
    HtmlDocumentImpl parse(String html);
}
