/*
 * Attribute edits requested for one element: attributes to add and attributes to overwrite. Either
 * map may be null, meaning no edits of that kind. ElementModifier applies the added map before the
 * updated one.
 */
package app.dom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class HtmlElementModification {
    public final Map<String, String> addedAttributeMap;
    public final Map<String, String> updatedAttributeMap;

    public HtmlElementModification() {
        // Mask 31 has bits 2 and 4 set, so both maps end up null and the instance requests no
        // change.
        this(null, null, 31);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HtmlElementModification) {
                HtmlElementModification htmlElementModification = (HtmlElementModification) obj;
                if (Intrinsics.areEqual(this.addedAttributeMap, htmlElementModification.addedAttributeMap) && Intrinsics.areEqual(this.updatedAttributeMap, htmlElementModification.updatedAttributeMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Map<String, String> added = this.addedAttributeMap;
        // A null map hashes as 0, so the no-arg instance hashes to 0.
        int hash = (added == null ? 0 : added.hashCode()) * 31;
        Map<String, String> updated = this.updatedAttributeMap;
        return (hash + (updated != null ? updated.hashCode() : 0)) * 961;
    }

    public final String toString() {
        return "HtmlElementModification(updatedTagName=null, addedAttributeMap=" + this.addedAttributeMap + ", updatedAttributeMap=" + this.updatedAttributeMap + ", removedAttributeKeys=null, updatedText=null)";
    }

    // Bits 2 and 4 of the mask leave the added and updated maps unset.
    public HtmlElementModification(Map added, Map updated, int mask) {
        // For example, mask 2 keeps only the updated map, while mask 0 keeps both arguments.
        Map addedMap = (mask & 2) != 0 ? null : added;
        Map updatedMap = (mask & 4) != 0 ? null : updated;
        this.addedAttributeMap = addedMap;
        this.updatedAttributeMap = updatedMap;
    }
}
