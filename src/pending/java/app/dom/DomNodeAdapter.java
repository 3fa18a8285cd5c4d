package app.dom;

import Xi.b_2$a;
import Xi.z_2;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * Adapts one Xi.t_2 node to HtmlNode. Every method reads or changes the wrapped node directly, so
 * adapters over the same node see each other's changes.
 */
public final class DomNodeAdapter implements HtmlNode {
    public final Xi.t_2 node;

    public DomNodeAdapter(Xi.t_2 node) {
        this.node = node;
    }

    @Override // app.dom.HtmlNode
    public String getAttribute(String name) {
        Xi.t_2 current = this.node;
        // Returns null rather than an empty string when the attribute is absent. The value is read
        // only when the attribute is present.
        if (current.w(name)) {
            return current.f(name);
        }
        return null;
    }

    @Override // app.dom.HtmlNode
    public boolean hasAttribute(String name) {
        return this.node.w(name);
    }

    @Override // app.dom.HtmlNode
    public LinkedHashMap getAttributes() {
        Xi.b_2 attributes = this.node.i();
        int mapCapacity = MapsKt.d(kotlin.collections.CollectionsKt.l(attributes, 10));
        // The map capacity is never below 16, even when the node has few attributes.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap<>(mapCapacity);
        // Entries keep the attribute iteration order, and a repeated key keeps its last value.
        b_2$a iterator = new b_2$a(attributes);
        while (iterator.hasNext()) {
            Xi.a_2 attribute = (Xi.a_2) iterator.next();
            map.put(attribute.s, attribute.getValue());
        }
        return map;
    }

    @Override // app.dom.HtmlNode
    public List<HtmlNode> getElementsByClass(String className) {
        ArrayList<HtmlNode> list;
        Xi.t_2 current = this.node;
        // A non-element node gets kotlin.collections.EmptyList.s instead of null, and so does a search that returns
        // null.
        if (!(current instanceof Xi.m_2)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Xi.m_2 element = (Xi.m_2) current;
        Vi.b_2.b(className);
        ArrayList found = aj.b_2.a(new aj.h_2.k_2(className), element);
        if (found != null) {
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(found, 10));
            Iterator it = found.iterator();
            while (it.hasNext()) {
                list.add(new DomNodeAdapter((Xi.m_2) it.next()));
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
    public List<DomNodeAdapter> getElementsByTag(String tagName) {
        ArrayList<DomNodeAdapter> list;
        Xi.t_2 current = this.node;
        if (!(current instanceof Xi.m_2)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Xi.m_2 element = (Xi.m_2) current;
        Vi.b_2.b(tagName);
        // Matching uses Wi.c_2.b(tagName), not the raw argument.
        String normalizedTag = Wi.c_2.b(tagName);
        aj.f_2 found = aj.b_2.a(new aj.h_2.N_2(normalizedTag), element);
        if (found != null) {
            Iterable iterable = kotlin.collections.CollectionsKt.Q(found);
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                list.add(new DomNodeAdapter((Xi.m_2) it.next()));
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
        Xi.t_2 current = this.node;
        if (!(current instanceof Xi.m_2)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Xi.m_2 element = (Xi.m_2) current;
        // The result holds one adapter per node matched by TagNameInSetEvaluator, not attribute
        // values.
        ArrayList found = aj.b_2.a(new TagNameInSetEvaluator(keys), element);
        if (found != null) {
            list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(found, 10));
            Iterator it = found.iterator();
            while (it.hasNext()) {
                list.add(new DomNodeAdapter((Xi.m_2) it.next()));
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
        Xi.t_2 parentNode = this.node.s;
        // Returns null for a node that has no parent.
        if (parentNode != null) {
            return new DomNodeAdapter(parentNode);
        }
        return null;
    }

    @Override // app.dom.HtmlNode
    public DomNodeAdapter getNextSibling() {
        return new DomNodeAdapter(this.node.r_5());
    }

    @Override // app.dom.HtmlNode
    public String getNodeName() {
        return this.node.A();
    }

    @Override // app.dom.HtmlNode
    public int getSiblingIndex() {
        return this.node.o();
    }

    @Override // app.dom.HtmlNode
    public boolean isTextNode() {
        return this.node instanceof z_2;
    }

    @Override // app.dom.HtmlNode
    public String getText() {
        Xi.t_2 current = this.node;
        String text = null;
        // An element gives d0() and a z_2 node gives O(). Any other node, or a null value, gives
        // "", so this never returns null.
        Xi.m_2 element = current instanceof Xi.m_2 ? (Xi.m_2) current : null;
        if (element != null) {
            String ownText = element.d0();
            if (ownText != null) {
                return ownText;
            }
        }
        Xi.s_2 leafNode = current instanceof z_2 ? (z_2) current : null;
        if (leafNode != null) {
            text = leafNode.O();
        }
        return text == null ? "" : text;
    }

    @Override // app.dom.HtmlNode
    public ArrayList getChildren() {
        Iterable children = this.node.q();
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(children, 10));
        Iterator it = children.iterator();
        while (it.hasNext()) {
            list.add(new DomNodeAdapter((Xi.t_2) it.next()));
        }
        return list;
    }

    @Override // app.dom.HtmlNode
    public String getData() {
        Xi.t_2 current = this.node;
        Xi.m_2 element = current instanceof Xi.m_2 ? (Xi.m_2) current : null;
        // Only Xi.m_2 nodes are walked with Xi.h_2 into the builder. Other nodes, or a null
        // result, give "".
        if (element != null) {
            StringBuilder builder = Wi.m_2.b();
            aj.i.c(new Xi.h_2(builder), element);
            String data = Wi.m_2.k(builder);
            if (data != null) {
                return data;
            }
        }
        return "";
    }

    @Override // app.dom.HtmlNode
    public void setText(String text) {
        Xi.t_2 current = this.node;
        // On a z_2 node the argument is appended to the current text and the combined string is
        // passed to setBaseUri. Any other node must be an Xi.m_2 and receives new z_2(text)
        // through O; otherwise the cast throws ClassCastException.
        if (current instanceof z_2) {
            setBaseUri(getText().concat(text));
        } else {
            ((Xi.m_2) current).O(new z_2(text));
        }
    }

    /**
     * Returns the first Xi.m_2 from Xi.v_2.b that passes the aj.g_2 filter for this id. Returns
     * null when nothing matches or this node is not an element.
     */
    public DomNodeAdapter selectFirst(String id) {
        Xi.t_2 current = this.node;
        Xi.m_2 element = current instanceof Xi.m_2 ? (Xi.m_2) current : null;
        if (element == null) {
            return null;
        }
        Vi.b_2.b(id);
        aj.h_2.r_2 idEvaluator = new aj.h_2.r_2(id);
        Xi.m_2 found = (Xi.m_2) Xi.v_2.b(element, Xi.m_2.class).filter(new aj.g_2(idEvaluator, element)).findFirst().orElse(null);
        if (found != null) {
            return new DomNodeAdapter(found);
        }
        return null;
    }

    @Override // app.dom.HtmlNode
    public void setBaseUri(String text) {
        Xi.t_2 current = this.node;
        if (current instanceof z_2) {
            z_2 textNode = (z_2) current;
            textNode.g(textNode.A(), text);
        } else if (current instanceof Xi.m_2) {
            ((Xi.m_2) current).e0(text);
        }
    }

    @Override // app.dom.HtmlNode
    public void empty() {
        Iterator<Xi.t_2> iterator = this.node.q().iterator();
        while (iterator.hasNext()) {
            // Calls I() on every node returned by q().
            iterator.next().I();
        }
    }

    public void clearAttributes() {
        // Removes every entry through the iterator of i().
        Iterator<Xi.a_2> it = this.node.i().iterator();
        while (it.hasNext()) {
            Xi.a_2 attribute = it.next();
            it.remove();
        }
    }

    @Override // app.dom.HtmlNode
    public void setAttribute(String name, String value) {
        this.node.g(name, value);
    }

    @Override // app.dom.HtmlNode
    public void removeAttribute(String name) {
        this.node.K(name);
    }

    @Override // app.dom.HtmlNode
    public void remove() {
        this.node.I();
    }

    @Override // app.dom.HtmlNode
    public DomNodeAdapter appendElement(String tagName) {
        // This node must be an Xi.m_2; returns an adapter over the result of P(tagName).
        return new DomNodeAdapter(((Xi.m_2) this.node).P(tagName));
    }

    @Override // app.dom.HtmlNode
    public void insertBefore(HtmlNode node) {
        // Only a DomNodeAdapter is accepted, because its wrapped node is needed; anything else
        // throws IllegalArgumentException.
        if (!(node instanceof DomNodeAdapter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Xi.t_2 otherNode = ((DomNodeAdapter) node).node;
        this.node.M(otherNode);
    }

    @Override // app.dom.HtmlNode
    public void insertAfter(HtmlNode node) {
        if (!(node instanceof DomNodeAdapter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Xi.t_2 otherNode = ((DomNodeAdapter) node).node;
        Xi.t_2 current = this.node;
        Vi.b_2.d(otherNode);
        Vi.b_2.d(current.s);
        // a node that already shares this parent is detached before being re-inserted
        if (otherNode.s == current.s) {
            otherNode.I();
        }
        // Inserts at one past this node's X index in the shared parent.
        current.s.e(current.X + 1, otherNode);
    }

    /**
     * Passes the other adapter's node to the same O call that setText and appendComment use. This
     * node must be an Xi.m_2.
     */
    @Override // app.dom.HtmlNode
    public void wrap(HtmlNode node) {
        if (!(node instanceof DomNodeAdapter)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ((Xi.m_2) this.node).O(((DomNodeAdapter) node).node);
    }

    /**
     * This node must be an Xi.m_2; new Xi.e_2(text) is passed through O.
     */
    public void appendComment(String text) {
        ((Xi.m_2) this.node).O(new Xi.e_2(text));
    }
}
