package app.dom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Value view of a node's tag name, attributes and text. equals compares all three.
 */
public final class HtmlElement {
    public final Map<String, String> attributeMap;
    // attributeMap under the name the row mappers read.
    public final Map<String, String> attributes;
    public final String tagName;
    public final String text;

    public HtmlElement(String tagName, String text, Map attributeMap) {
        this.tagName = tagName;
        this.attributeMap = attributeMap;
        this.attributes = attributeMap;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlElement)) {
            return false;
        }
        HtmlElement htmlElement = (HtmlElement) obj;
        String otherTagName = htmlElement.tagName;
        return Intrinsics.areEqual(this.tagName, otherTagName) && Intrinsics.areEqual(this.attributeMap, htmlElement.attributeMap) && Intrinsics.areEqual(this.text, htmlElement.text);
    }

    public final int hashCode() {
        // Combines the three hashes with factor 31, so all three fields must be non-null.
        return this.text.hashCode() + ((this.attributeMap.hashCode() + (this.tagName.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "HtmlElement(tagName=" + this.tagName + ", attributeMap=" + this.attributeMap + ", text=" + this.text + ")";
    }
}
