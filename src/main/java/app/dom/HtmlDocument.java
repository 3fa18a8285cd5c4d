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

    // copy and createElement under the names the body formatters call.
    default HtmlDocumentImpl cloneDocument() {
        return copy();
    }

    default DomNodeAdapter createHtmlNode(String tagName) {
        return createElement(tagName);
    }
}
