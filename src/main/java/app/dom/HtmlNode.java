/*
 * Node operations shared by the document wrapper: navigating and editing the tree, reading and
 * writing attributes, reading text and data, and looking up elements by tag or class.
 */
package app.dom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public interface HtmlNode {
    void insertBefore(HtmlNode htmlNode);

    int getSiblingIndex();

    String getAttribute(String key);

    void removeAttribute(String key);

    void setBaseUri(String baseUri);

    boolean isTextNode();

    ArrayList<HtmlNode> getChildren();

    String getData();

    DomNodeAdapter getParent();

    void empty();

    LinkedHashMap getAttributes();

    DomNodeAdapter appendElement(String nodeName);

    void insertAfter(HtmlNode htmlNode);

    String getNodeName();

    void wrap(HtmlNode htmlNode);

    List<HtmlNode> getElementsByTag(String tagName);

    void setText(String text);

    void remove();

    DomNodeAdapter getNextSibling();

    List getAttributesByKeys(Set keys);

    List<HtmlNode> getElementsByClass(String className);

    boolean hasAttribute(String key);

    String getText();

    void setAttribute(String key, String value);
}
