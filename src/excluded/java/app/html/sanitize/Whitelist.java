/*
 * Holds the allow rules for cleaning: allowed tag names, allowed attribute names per tag, forced
 * attribute values per tag, and allowed value protocols per tag and attribute. The maps are keyed
 * by lowercased values wrapped in small key types, and the shown code only reads them.
 * isSafeAttribute decides whether an attribute survives, and buildEnforcedAttributes lists the
 * values added to every kept element of a tag.
 */
package app.html.sanitize;

import validation.Validator;

import dom.Attribute;
import dom.Attributes;
import dom.ParsedElement;

import app.util.pool.StringNormalizer;

import j$.util.Objects;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class Whitelist {
    /**
     * Set of TagName.
     */
    public final HashSet tagNames = new HashSet();
    /**
     * TagName to a Set of AttributeName allowed on that tag.
     */
    public final HashMap tagAttributes = new HashMap();
    /**
     * TagName to a Map of AttributeName to EnforcedAttribute.
     */
    public final HashMap enforcedAttributes =  new HashMap();
    /**
     * TagName to a Map of AttributeName to a Set of Protocol.
     */
    public final HashMap attributeProtocols = new HashMap();

    /**
     * Returns a new Attributes each call, empty when the lowercased tag has no enforced entries.
     */
    public final Attributes buildEnforcedAttributes(String str) {
        Attributes attributes = new Attributes();
        TagName tagName = new TagName(StringNormalizer.toLowerCase(str));
        if (this.enforcedAttributes.containsKey(tagName)) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.enforcedAttributes.get(tagName)).entrySet()) {
                AttributeName attributeName = (AttributeName) entry.getKey();
                attributes.put(attributeName.value, ((EnforcedAttribute) entry.getValue()).value);
            }
        }
        return attributes;
    }

    /**
     * Order matters: an allowed name with a protocol rule must pass that rule, with no fallback.
     * Otherwise an allowed name is kept. An enforced name must equal its enforced value exactly.
     * Anything else is checked once more under the ":all" rules.
     */
    public final boolean isSafeAttribute(String str, ParsedElement parsedElement, Attribute attribute) {
        TagName tagName = new TagName(StringNormalizer.toLowerCase(str));
        AttributeName attributeName = new AttributeName(StringNormalizer.toLowerCase(attribute.key));
        Set set = (Set) this.tagAttributes.get(tagName);
        String str2 = attribute.key;
        if (set != null && set.contains(attributeName)) {
            HashMap hashMap = this.attributeProtocols;
            if (hashMap.containsKey(tagName)) {
                Map map = (Map) hashMap.get(tagName);
                if (map.containsKey(attributeName)) {
                    Set set2 = (Set) map.get(attributeName);
                    // The element's value is read by the original key, and the attribute's own
                    // value is used when that is empty; the result is written back onto the
                    // attribute.
                    String attr = parsedElement.attr(str2);
                    if (attr.length() == 0) {
                        attr = attribute.getValue();
                    }
                    attribute.setValue(attr);
                    Iterator iterator = set2.iterator();
                    while (iterator.hasNext()) {
                        String str3 = ((Protocol) iterator.next()).value;
                        if (str3.equals("#")) {
                            // "#" accepts an in-page anchor with no whitespace: "#top" passes, "#a
                            // b" fails.
                            if (attr.startsWith("#") && !attr.matches(".*\\s.*")) {
                                return true;
                            }
                        } else if (StringNormalizer.toLowerCase(attr).startsWith(str3 + ":")) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            return true;
        } else if (((Map) this.enforcedAttributes.get(tagName)) != null) {
            Attributes enforced = buildEnforcedAttributes(str);
            if (enforced.keyIndex(str2) != -1) {
                return enforced.getValue(str2).equals(attribute.getValue());
            }
        }
        // Falls back to the rules registered for all tags.
        if (!str.equals(":all") && isSafeAttribute(":all", parsedElement, attribute)) {
            return true;
        }
        return false;
    }

    /**
     * Wraps a string as a map or set key; equality needs the same concrete class, so a TagName and
     * an AttributeName with equal text are different keys.
     */
    public abstract static class ValueKey {
        public final String value;

        public ValueKey(String str) {
            Validator.checkNotNull(str);
            this.value = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return Objects.equals(this.value, ((ValueKey) obj).value);
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }


    public static final class AttributeName extends ValueKey { public AttributeName(String str) { super(str); } }
    public static final class EnforcedAttribute extends ValueKey { protected EnforcedAttribute() { super(null); } }
    public static final class Protocol extends ValueKey { protected Protocol() { super(null); } }
    public static final class TagName extends ValueKey { public TagName(String str) { super(str); } }
}
