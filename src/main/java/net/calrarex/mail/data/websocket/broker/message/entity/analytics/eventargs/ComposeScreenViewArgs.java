/*
 * Immutable value holding one int that maps to the JSON key "origin", marked for a Moshi-generated
 * adapter. The single field is the whole state, so equality and hashing compare and return it
 * directly, and copy just wraps a new value.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ComposeScreenViewArgs
{

    public final int origin;

    /**
     * @param origin origin
     */
    public ComposeScreenViewArgs(

            @Json(name = "origin")
            int origin)
    {
        super();
        this.origin = origin;
    }

    public String toString()
    {
        // The prefix ends at "origin=", and IntAppender.build receives the value and the closing
        // ")" separately.
        return IntAppender.build(
                (new StringBuilder()).append("ComposeScreenViewArgs(origin="), origin, ")");
    }

    /**
     * @param origin origin
     * @return the new instance of ComposeScreenViewArgs
     */
    public ComposeScreenViewArgs copy(

            @Json(name = "origin")
            int origin)
    {
        // The result does not read the current instance; only the argument decides the new value.
        return new ComposeScreenViewArgs(origin);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // The instanceof test returns false for null and for any other type.
        if (!(other instanceof ComposeScreenViewArgs))
            return false;
        ComposeScreenViewArgs that = (ComposeScreenViewArgs) other;
        return origin == that.origin;
    }

    public int hashCode()
    {
        // The hash is the origin value itself, for example 7 gives 7.
        return origin;
    }
}
