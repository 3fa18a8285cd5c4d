package app.dom;

import org.jsoup.nodes.TextNode;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Adapts one org.jsoup.nodes.Node to HtmlNode. Every method reads or changes the wrapped node directly, so
 * adapters over the same node see each other's changes.
 */
public final class DomNodeAdapter implements HtmlNode {
    public final org.jsoup.nodes.Node node;

    public DomNodeAdapter(org.jsoup.nodes.Node node) {
        this.node = node;
    }

    @Override // app.dom.HtmlNode
    public String getAttribute(String name) {
        org.jsoup.nodes.Node current = this.node;
        // Returns null rather than an empty string when the attribute is absent. The value is read
        // only when the attribute is present.
        if (current.hasAttr(name)) {
            return current.attr(name);
        }
        return null;
    }

    @Override // app.dom.HtmlNode
    public boolean hasAttribute(String name) {
        return this.node.hasAttr(name);
    }

    @Override // app.dom.HtmlNode
    public LinkedHashMap getAttributes() {
        org.jsoup.nodes.Attributes attributes = this.node.attributes();
        int mapCapacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attributes, 10));
        // The map capacity is never below 16, even when the node has few attributes.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity);
        // Entries keep the attribute iteration order, and a repeated key keeps its last value.
        Iterator iterator = attributes.iterator();
        while (iterator.hasNext()) {
            org.jsoup.nodes.Attribute attribute = (org.jsoup.nodes.Attribute) iterator.next();
            map.put(attribute.getKey(), attribute.getValue());
        }
        return map;
    }

    @Override // app.dom.HtmlNode
    public List<HtmlNode> getElementsByClass(String className) {
        ArrayList<HtmlNode> list;
        org.jsoup.nodes.Node current = this.node;
        // A non-element node gets kotlin.collections.EmptyList.INSTANCE instead of null, and so does a search that returns
        // null.
        if (!(current instanceof org.jsoup.nodes.Element)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) current;
        org.jsoup.helper.Validate.notEmpty(className);
        ArrayList found = org.jsoup.select.Collector.collect(new org.jsoup.select.Evaluator.Class(className), element);
        if (found != null) {
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(found, 10));
            Iterator it = found.iterator();
            while (it.hasNext()) {
                list.add(new DomNodeAdapter((org.jsoup.nodes.Element) it.next()));
            }
        } else {
            list = null;
        }
        if (list == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        return list;
    }

    @Override // app.dom.HtmlNode
    public List<HtmlNode> getElementsByTag(String tagName) {
        ArrayList<HtmlNode> list;
        org.jsoup.nodes.Node current = this.node;
        if (!(current instanceof org.jsoup.nodes.Element)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) current;
        org.jsoup.helper.Validate.notEmpty(tagName);
        // Matching uses org.jsoup.internal.Normalizer.normalize(tagName), not the raw argument.
        String normalizedTag = org.jsoup.internal.Normalizer.normalize(tagName);
        org.jsoup.select.Elements found = org.jsoup.select.Collector.collect(new org.jsoup.select.Evaluator.Tag(normalizedTag), element);
        if (found != null) {
            Iterable iterable = kotlin.collections.CollectionsKt.toList(found);
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                list.add(new DomNodeAdapter((org.jsoup.nodes.Element) it.next()));
            }
        } else {
            list = null;
        }
        if (list == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        return list;
    }

    @Override // app.dom.HtmlNode
    public List getAttributesByKeys(Set keys) {
        ArrayList list;
        org.jsoup.nodes.Node current = this.node;
        if (!(current instanceof org.jsoup.nodes.Element)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) current;
        // The result holds one adapter per node matched by TagNameInSetEvaluator, not attribute
        // values.
        ArrayList found = org.jsoup.select.Collector.collect(new TagNameInSetEvaluator(keys), element);
        if (found != null) {
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(found, 10));
            Iterator it = found.iterator();
            while (it.hasNext()) {
                list.add(new DomNodeAdapter((org.jsoup.nodes.Element) it.next()));
            }
        } else {
            list = null;
        }
        if (list == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        return list;
    }

    @Override // app.dom.HtmlNode
    public DomNodeAdapter getParent() {
        org.jsoup.nodes.Node parentNode = this.node.parent();
        // Returns null for a node that has no parent.
        if (parentNode != null) {
            return new DomNodeAdapter(parentNode);
        }
        return null;
    }

    @Override // app.dom.HtmlNode
    public DomNodeAdapter getNextSibling() {
        // A deep copy of this node, with no parent or siblings: HtmlBodyFormatter takes it before
        // collapsing a quote and moves it into the quote container, beside the editor.
        return new DomNodeAdapter(this.node.clone());
    }

    @Override // app.dom.HtmlNode
    public String getNodeName() {
        return this.node.nodeName();
    }

    @Override // app.dom.HtmlNode
    public int getSiblingIndex() {
        return this.node.siblingIndex();
    }

    @Override // app.dom.HtmlNode
    public boolean isTextNode() {
        return this.node instanceof TextNode;
    }

    @Override // app.dom.HtmlNode
    public String getText() {
        org.jsoup.nodes.Node current = this.node;
        String text = null;
        // An element gives text() and a TextNode node gives getWholeText(). Any other node, or a null value, gives
        // "", so this never returns null.
        org.jsoup.nodes.Element element = current instanceof org.jsoup.nodes.Element ? (org.jsoup.nodes.Element) current : null;
        if (element != null) {
            String ownText = element.text();
            if (ownText != null) {
                return ownText;
            }
        }
        TextNode leafNode = current instanceof TextNode ? (TextNode) current : null;
        if (leafNode != null) {
            text = leafNode.getWholeText();
        }
        return text == null ? "" : text;
    }

    @Override // app.dom.HtmlNode
    public ArrayList getChildren() {
        Iterable children = this.node.childNodes();
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            list.add(new DomNodeAdapter((org.jsoup.nodes.Node) it.next()));
        }
        return list;
    }

    @Override // app.dom.HtmlNode
    public String getData() {
        org.jsoup.nodes.Node current = this.node;
        org.jsoup.nodes.Element element = current instanceof org.jsoup.nodes.Element ? (org.jsoup.nodes.Element) current : null;
        // Only org.jsoup.nodes.Element nodes give their data(). Other nodes, or a null
        // result, give "".
        if (element != null) {
            String data = element.data();
            if (data != null) {
                return data;
            }
        }
        return "";
    }

    @Override // app.dom.HtmlNode
    public void setText(String text) {
        org.jsoup.nodes.Node current = this.node;
        // On a TextNode the argument is appended to the current text and the combined string is
        // passed to setBaseUri. Any other node must be an org.jsoup.nodes.Element and receives new TextNode(text)
        // through appendChild; otherwise the cast throws ClassCastException.
        if (current instanceof TextNode) {
            setBaseUri(getText().concat(text));
        } else {
            ((org.jsoup.nodes.Element) current).appendChild(new TextNode(text));
        }
    }

    /**
     * Returns the first org.jsoup.nodes.Element that getElementById finds for this id. Returns
     * null when nothing matches or this node is not an element.
     */
    public DomNodeAdapter selectFirst(String id) {
        org.jsoup.nodes.Node current = this.node;
        org.jsoup.nodes.Element element = current instanceof org.jsoup.nodes.Element ? (org.jsoup.nodes.Element) current : null;
        if (element == null) {
            return null;
        }
        org.jsoup.nodes.Element found = element.getElementById(id);
        if (found != null) {
            return new DomNodeAdapter(found);
        }
        return null;
    }

    @Override // app.dom.HtmlNode
    public void setBaseUri(String text) {
        org.jsoup.nodes.Node current = this.node;
        if (current instanceof TextNode) {
            TextNode textNode = (TextNode) current;
            textNode.text(text);
        } else if (current instanceof org.jsoup.nodes.Element) {
            ((org.jsoup.nodes.Element) current).text(text);
        }
    }

    @Override // app.dom.HtmlNode
    public void empty() {
        Iterator<org.jsoup.nodes.Node> iterator = new ArrayList<>(this.node.childNodes()).iterator();
        while (iterator.hasNext()) {
            // Calls remove() on every node returned by childNodes().
            iterator.next().remove();
        }
    }

    public void clearAttributes() {
        // Removes every entry through the iterator of i().
        Iterator<org.jsoup.nodes.Attribute> it = this.node.attributes().iterator();
        while (it.hasNext()) {
            org.jsoup.nodes.Attribute attribute = it.next();
            it.remove();
        }
    }

    @Override // app.dom.HtmlNode
    public void setAttribute(String name, String value) {
        this.node.attr(name, value);
    }

    @Override // app.dom.HtmlNode
    public void removeAttribute(String name) {
        this.node.removeAttr(name);
    }

    @Override // app.dom.HtmlNode
    public void remove() {
        this.node.remove();
    }

    @Override // app.dom.HtmlNode
    public DomNodeAdapter appendElement(String tagName) {
        // This node must be an org.jsoup.nodes.Element; returns an adapter over the result of appendElement(tagName).
        return new DomNodeAdapter(((org.jsoup.nodes.Element) this.node).appendElement(tagName));
    }

    @Override // app.dom.HtmlNode
    public void insertBefore(HtmlNode node) {
        // Only a DomNodeAdapter is accepted, because its wrapped node is needed; anything else
        // throws IllegalArgumentException.
        if (!(node instanceof DomNodeAdapter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        org.jsoup.nodes.Node otherNode = ((DomNodeAdapter) node).node;
        this.node.before(otherNode);
    }

    @Override // app.dom.HtmlNode
    public void insertAfter(HtmlNode node) {
        if (!(node instanceof DomNodeAdapter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        org.jsoup.nodes.Node otherNode = ((DomNodeAdapter) node).node;
        org.jsoup.nodes.Node current = this.node;
        current.after(otherNode);
    }

    /**
     * Passes the other adapter's node to the same appendChild call that setText and appendComment use. This
     * node must be an org.jsoup.nodes.Element.
     */
    @Override // app.dom.HtmlNode
    public void wrap(HtmlNode node) {
        if (!(node instanceof DomNodeAdapter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ((org.jsoup.nodes.Element) this.node).appendChild(((DomNodeAdapter) node).node);
    }

    /**
     * This node must be an org.jsoup.nodes.Element; new org.jsoup.nodes.DataNode(text) is passed through appendChild.
     */
    public void appendComment(String text) {
        ((org.jsoup.nodes.Element) this.node).appendChild(new org.jsoup.nodes.DataNode(text));
    }
}
