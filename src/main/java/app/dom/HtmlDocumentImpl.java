/*
 * Wraps a parsed jsoup Document as an HtmlDocument. Most node operations are forwarded to a
 * DomNodeAdapter around the same document. Document-level work goes to the jsoup Document
 * directly: finding or creating head and body, creating elements, cloning, serializing and
 * stripping blank text. Both fields point at one tree, so a change made through either is visible
 * through the other. copy gives an independent tree in a fresh wrapper.
 */
package app.dom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class HtmlDocumentImpl implements HtmlDocument, HtmlNode {
    /**
     * The jsoup tree itself, used for the queries and edits that need Document methods.
     */
    public final org.jsoup.nodes.Document document;
    /**
     * Adapter over the same document that carries the forwarded HtmlNode operations.
     */
    public final DomNodeAdapter wrapped;

    public HtmlDocumentImpl(org.jsoup.nodes.Document parsedDocument) {
        this.wrapped = new DomNodeAdapter(parsedDocument);
        this.document = parsedDocument;
    }

    // Drops text nodes that start with a newline and hold only newlines and spaces.
    public static void removeBlankTextNodes(org.jsoup.nodes.Node parsedNode) {
        if (parsedNode instanceof org.jsoup.nodes.TextNode) {
            String text = ((org.jsoup.nodes.TextNode) parsedNode).getWholeText();
            boolean blank = false;
            // Only text that starts with a newline qualifies. "\n  \n" is removed, while " \n" and
            // "\nx" stay, and an empty string is never removed.
            if (text.length() > 0 && kotlin.text.CharsKt.equals(text.charAt(0), '\n', false)) {
                blank = true;
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (charAt != '\n' && charAt != ' ') {
                        blank = false;
                        break;
                    }
                }
            }
            if (blank) {
                parsedNode.remove();
                return;
            }
        }
        // The children are copied before recursing because removing a text node changes the live
        // child list, which would skip its next sibling.
        Iterator<org.jsoup.nodes.Node> it = new ArrayList<>(parsedNode.childNodes()).iterator();
        while (it.hasNext()) {
            removeBlankTextNodes(it.next());
        }
    }

    @Override
    public final void insertBefore(HtmlNode htmlNode) {
        this.wrapped.insertBefore(htmlNode);
    }

    @Override
    public final int getSiblingIndex() {
        return this.wrapped.node.siblingIndex();
    }

    @Override
    public final String getAttribute(String key) {
        return this.wrapped.getAttribute(key);
    }

    @Override
    public final HtmlDocumentImpl copy() {
        // jsoup clones the whole tree, so edits to the copy leave this document unchanged.
        return new HtmlDocumentImpl(this.document.clone());
    }

    @Override
    public final void removeAttribute(String key) {
        this.wrapped.removeAttribute(key);
    }

    @Override
    public final void setBaseUri(String baseUri) {
        this.wrapped.setBaseUri(baseUri);
    }

    @Override
    public final DomNodeAdapter getBody(boolean create) {
        org.jsoup.nodes.Document parsedDocument = this.document;
        org.jsoup.nodes.Element body;
        // With create set, jsoup's own body lookup is used. Otherwise only a selector query runs,
        // which yields null when there is no body element.
        if (create) {
            body = parsedDocument.body();
        } else {
            body = parsedDocument.selectFirst("body");
        }
        if (body != null) {
            return new DomNodeAdapter(body);
        }
        return null;
    }

    @Override
    public final boolean isTextNode() {
        // The wrapped node is the Document itself, so this is false for any instance built by the
        // constructor.
        return this.wrapped.node instanceof org.jsoup.nodes.TextNode;
    }

    @Override
    public final ArrayList getChildren() {
        return this.wrapped.getChildren();
    }

    @Override
    public final String getData() {
        return this.wrapped.getData();
    }

    @Override
    public final DomNodeAdapter getParent() {
        return this.wrapped.getParent();
    }

    @Override
    public final void normalize() {
        // Walks the whole tree from the root, so blank text is dropped everywhere, not only inside
        // body.
        removeBlankTextNodes(this.document);
    }

    @Override
    public final void empty() {
        this.wrapped.empty();
    }

    @Override
    public final LinkedHashMap getAttributes() {
        return this.wrapped.getAttributes();
    }

    @Override
    public final DomNodeAdapter getHead(boolean create) {
        org.jsoup.nodes.Element root = this.document;
        org.jsoup.nodes.Element head;
        if (create) {
            // Find the html element, appending one when missing.
            org.jsoup.nodes.Element html = root.firstElementChild();
            while (true) {
                // When no top-level element is named html, one is appended. For example, a
                // document parsed from null has no children and gets a new html element here.
                if (html == null) {
                    html = root.appendElement("html");
                    break;
                }
                if (html.normalName().equals("html")) {
                    break;
                }
                html = html.nextElementSibling();
            }
            // Find its head child, inserting a new one first when missing.
            findHead:
            {
                // Only direct children of html are checked. A missing head is prepended so that it
                // comes before any body.
                for (head = html.firstElementChild(); head != null; head = head.nextElementSibling()) {
                    if (head.normalName().equals("head")) {
                        break findHead;
                    }
                }
                head = html.prependElement("head");
            }
        } else {
            // Without create, the first head anywhere in the tree is returned, or null if there is
            // none.
            head = root.selectFirst("head");
        }
        if (head != null) {
            return new DomNodeAdapter(head);
        }
        return null;
    }

    @Override
    public final String getHtml() {
        // Formatting follows the document's output settings. HtmlParserImpl turns pretty printing
        // off, so no indentation is added.
        return this.document.outerHtml();
    }

    @Override
    public final DomNodeAdapter appendElement(String nodeName) {
        // The wrapped node is a Document, which is a jsoup Element, so the cast holds. The new
        // element goes after the document's existing top-level children.
        return new DomNodeAdapter(((org.jsoup.nodes.Element) this.wrapped.node).appendElement(nodeName));
    }

    @Override
    public final void insertAfter(HtmlNode htmlNode) {
        this.wrapped.insertAfter(htmlNode);
    }

    @Override
    public final String getNodeName() {
        return this.wrapped.node.nodeName();
    }

    @Override
    public final void wrap(HtmlNode htmlNode) {
        this.wrapped.wrap(htmlNode);
    }

    @Override
    public final List<HtmlNode> getElementsByTag(String tagName) {
        return (List<HtmlNode>) (List) this.wrapped.getElementsByTag(tagName);
    }

    @Override
    public final void setText(String text) {
        this.wrapped.setText(text);
    }

    @Override
    public final void remove() {
        this.wrapped.remove();
    }

    @Override
    public final DomNodeAdapter getNextSibling() {
        return this.wrapped.getNextSibling();
    }

    @Override
    public final List getAttributesByKeys(Set keys) {
        return this.wrapped.getAttributesByKeys(keys);
    }

    @Override
    public final List<HtmlNode> getElementsByClass(String className) {
        return this.wrapped.getElementsByClass(className);
    }

    @Override
    public final boolean hasAttribute(String key) {
        return this.wrapped.node.hasAttr(key);
    }

    @Override
    public final DomNodeAdapter createElement(String tagName) {
        org.jsoup.nodes.Document parsedDocument = this.document;
        // The element belongs to this document but is detached; the caller must insert it.
        return new DomNodeAdapter(parsedDocument.createElement(tagName));
    }

    @Override
    public final String getText() {
        return this.wrapped.getText();
    }

    @Override
    public final void setAttribute(String key, String value) {
        this.wrapped.setAttribute(key, value);
    }

    @Override
    public final HtmlDocumentImpl clone() {
        return copy();
    }
}
