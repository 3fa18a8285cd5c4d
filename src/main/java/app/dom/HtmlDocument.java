package app.dom;

/**
 * A parsed document that is also a node. getHead and getBody take create to add the element when
 * it is missing.
 */
public interface HtmlDocument extends HtmlNode {
    HtmlDocumentImpl copy();

    DomNodeAdapter getBody(boolean create);

    void normalize();

    DomNodeAdapter getHead(boolean create);

    String getHtml();

    DomNodeAdapter createElement(String tagName);

    /** The same copy as copy(), under the name the body renderers call. */
    default HtmlDocumentImpl cloneDocument() {
        return copy();
    }

    HtmlDocumentImpl clone();

    /** A new element of this document, not yet inserted, as createElement makes it. */
    default DomNodeAdapter createHtmlNode(String tagName) {
        return createElement(tagName);
    }
}
