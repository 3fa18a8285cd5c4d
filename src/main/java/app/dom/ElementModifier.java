/*
 * Applies per-tag attribute edits to a parsed document. The document's getAttributesByKeys returns
 * nodes for the map's tag-name keys. Each node is copied into an HtmlElement and handed to the
 * function registered for its node name. The HtmlElementModification that comes back is written
 * onto the live node, added attributes first and updated attributes second. An invalid edit throws
 * IllegalArgumentException partway through the run, and writes made before it stay in place.
 */
package app.dom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ElementModifier implements ModificationApplier {
    @Override
    public final void applyModifications(HtmlDocument document, Map<String, ? extends kotlin.jvm.functions.Function1<? super HtmlElement, HtmlElementModification>> map) {
        // An empty map skips the document query entirely.
        if (map.isEmpty()) {
            return;
        }
        List attributesByKeys = document.getAttributesByKeys(map.keySet());
        if (attributesByKeys.isEmpty()) {
            return;
        }
        Iterator it = attributesByKeys.iterator();
        while (it.hasNext()) {
            HtmlNode htmlNode = (HtmlNode) it.next();
            String nodeName = htmlNode.getNodeName();
            Map attributes = htmlNode.getAttributes();
            String text = htmlNode.getText();
            HtmlElement htmlElement = new HtmlElement(nodeName, text, attributes);
            // A node is left untouched when no function is registered for its name or when the
            // function returns null.
            kotlin.jvm.functions.Function1 function1 = map.get(nodeName);
            HtmlElementModification htmlElementModificationInvoke = function1 != null ? (HtmlElementModification) function1.invoke(htmlElement) : null;
            if (htmlElementModificationInvoke != null) {
                Map<String, String> addedAttributes = htmlElementModificationInvoke.addedAttributeMap;
                boolean changed = false;
                if (addedAttributes == null) {
                    changed = false;
                } else {
                    changed = false;
                    for (Map.Entry<String, String> entry : addedAttributes.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        // Adding a key the node already has is rejected. Entries set earlier from
                        // the same map are not undone.
                        if (htmlNode.hasAttribute(key)) {
                            throw new IllegalArgumentException(key.concat(" already exists").toString());
                        }
                        htmlNode.setAttribute(key, value);
                        changed = true;
                    }
                }
                // Updates run after adds, so a key added above counts as present here. For
                // example, added {rel=a} and updated {rel=b} leaves rel=b.
                Map<String, String> updatedAttributes = htmlElementModificationInvoke.updatedAttributeMap;
                if (updatedAttributes != null) {
                    for (Map.Entry<String, String> entry2 : updatedAttributes.entrySet()) {
                        String key2 = entry2.getKey();
                        String value2 = entry2.getValue();
                        if (!htmlNode.hasAttribute(key2)) {
                            throw new IllegalArgumentException(key2.concat(" is missing").toString());
                        }
                        // The comparison is null-safe, and an equal value skips the write.
                        if (!Intrinsics.areEqual(value2, htmlNode.getAttribute(key2))) {
                            htmlNode.setAttribute(key2, value2);
                            changed = true;
                        }
                    }
                }
            }
        }
    }
}
