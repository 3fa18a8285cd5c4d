/*
 * Immutable value holding one int that maps to the JSON key "action", marked for a Moshi-generated
 * adapter. Its string form, equality, hash and copy are all driven by that single field.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MessageListSelectionArgs
{

    public final int action;

    /**
     * @param action action
     */
    public MessageListSelectionArgs(

            @Json(name = "action")
            int action)
    {
        super();
        this.action = action;
    }

    public String toString()
    {
        // The builder carries the label, and IntAppender.build receives the action value and the
        // closing ")".
        return IntAppender.build(
                (new StringBuilder()).append("MessageListSelectionArgs(action="), action, ")");
    }

    /**
     * @param action action
     * @return the new instance of MessageListSelectionArgs
     */
    public MessageListSelectionArgs copy(

            @Json(name = "action")
            int action)
    {
        // Only the argument matters; the new instance shares nothing with this one.
        return new MessageListSelectionArgs(action);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // Because of the instanceof test, null and other types compare unequal without an
        // exception.
        if (!(other instanceof MessageListSelectionArgs))
            return false;
        MessageListSelectionArgs that = (MessageListSelectionArgs) other;
        return action == that.action;
    }

    public int hashCode()
    {
        // The action value is returned unchanged as the hash, so action 4 hashes to 4.
        return action;
    }
}
