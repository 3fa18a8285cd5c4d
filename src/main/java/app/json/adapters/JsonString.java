/*
 * Wraps a piece of raw JSON text so it can be carried as one value. Two wrappers are equal when
 * their content strings are equal, with null content matching only null, and the hash follows the
 * content.
 */
package app.json.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class JsonString {
    public final String content;

    public JsonString(String content) {
        super();
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof JsonString)) {
                return false;
            } else {
                JsonString that = (JsonString) other;
                return Intrinsics.areEqual(this.content, that.content);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "JsonString(content=" + this.content + ")";
    }
}
