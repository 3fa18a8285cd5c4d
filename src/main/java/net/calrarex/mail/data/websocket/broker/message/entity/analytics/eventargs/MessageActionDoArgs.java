/*
 * Immutable pair of ints, action and origin, stored under JSON keys of the same names and marked
 * for a Moshi-generated adapter. equals compares both fields, and hashCode combines them in a
 * fixed order, so the two ints are not interchangeable. copy requires both values again.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MessageActionDoArgs
{

    public final int action;
    public final int origin;

    /**
     * @param action action
     * @param origin origin
     */
    public MessageActionDoArgs(

            @Json(name = "action")
            int action,

            @Json(name = "origin")
            int origin)
    {
        super();
        this.action = action;
        this.origin = origin;
    }

    public String toString()
    {
        // For action 2 and origin 3, the builder holds "MessageActionDoArgs(action=2, origin="
        // before IntAppender.build receives 3 and ")".
        return IntAppender.build(
                (new StringBuilder()).append("MessageActionDoArgs(action=").append(action).append(", origin="), origin, ")");
    }

    /**
     * @param action action
     * @param origin origin
     * @return the new instance of MessageActionDoArgs
     */
    public MessageActionDoArgs copy(

            @Json(name = "action")
            int action,

            @Json(name = "origin")
            int origin)
    {
        // Both arguments are required; nothing is taken from the current instance.
        return new MessageActionDoArgs(action, origin);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof MessageActionDoArgs))
            return false;
        MessageActionDoArgs that = (MessageActionDoArgs) other;
        // The action field is compared first, and the method returns false as soon as one field
        // differs.
        if (action != that.action)
            return false;
        return origin == that.origin;
    }

    public int hashCode()
    {
        // Uses multiplier 31 with action first: action 2 and origin 3 give 65, while action 3 and
        // origin 2 give 95.
        return (31 * action) + origin;
    }
}
