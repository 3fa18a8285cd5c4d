/*
 * Immutable value holding a map from email strings to color integers and an allIncluded flag, with
 * equality, hash and text built from both fields.
 */
package app.dynamic;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicContactColorsData {
    public final boolean allIncluded;
    public final Map<String, Integer> emailColorMap;

    public DynamicContactColorsData(Map<String, Integer> emailColorMap, boolean allIncluded) {
        this.emailColorMap = emailColorMap;
        this.allIncluded = allIncluded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicContactColorsData)) {
            return false;
        }
        DynamicContactColorsData dynamicContactColorsData = (DynamicContactColorsData) obj;
        if (!Intrinsics.areEqual(this.emailColorMap, dynamicContactColorsData.emailColorMap)) {
            return false;
        }
        return this.allIncluded == dynamicContactColorsData.allIncluded;
    }

    public final int hashCode() {
        // Standard 31-based combination; 1231 and 1237 are the values Boolean.hashCode gives for
        // true and false, so equal objects hash alike.
        return (this.emailColorMap.hashCode() * 31) + (this.allIncluded ? 1231 : 1237);
    }

    public final String toString() {
        return "DynamicContactColorsData(emailColorMap=" + this.emailColorMap + ", allIncluded=" + this.allIncluded + ")";
    }
}
