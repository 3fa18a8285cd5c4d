/*
 * Immutable holder for the text of a warning message. InWarningArgsJsonAdapter produces it with
 * non-null text.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static kotlin.jvm.internal.Intrinsics.areEqual;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.ArgumentAppender;

@JsonClass(generateAdapter = true)
public final class InWarningArgs {
    public final String text;

    public InWarningArgs(@Json(name = "text") String text) {
        this.text = text;
    }

    public InWarningArgs copy(@Json(name = "text") String text) {
        return new InWarningArgs(text);
    }

    /**
     * Null-safe areEqual on text makes two warnings equal when their strings match.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InWarningArgs)) return false;

        InWarningArgs that = (InWarningArgs) o;
        if (!areEqual(text, that.text)) return false;

        return true;
    }

    /**
     * Requires non-null text, which the adapter guarantees.
     */
    @Override public int hashCode() {
        return text.hashCode();
    }

    /**
     * Passes a builder holding the "InWarningArgs(text=" prefix, the text and the closing
     * parenthesis to ArgumentAppender.append.
     */
    @Override public String toString() {
        return ArgumentAppender.append(new StringBuilder("InWarningArgs(text="), text, ")");
    }
}
