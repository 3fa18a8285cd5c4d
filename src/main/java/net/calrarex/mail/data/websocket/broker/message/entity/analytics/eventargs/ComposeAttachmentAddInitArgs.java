/*
 * Immutable value holding one int that maps to the JSON key "type". @JsonClass asks Moshi for a
 * generated adapter, and toString, copy, equals and hashCode all depend on that single field.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ComposeAttachmentAddInitArgs
{

    public final int type;

    /**
     * @param type type
     */
    public ComposeAttachmentAddInitArgs(

            @Json(name = "type")
            int type)
    {
        super();
        this.type = type;
    }

    public String toString()
    {
        return IntAppender.build(
                (new StringBuilder()).append("ComposeAttachmentAddInitArgs(type="), type, ")");
    }

    /**
     * @param type type
     * @return the new instance of ComposeAttachmentAddInitArgs
     */
    public ComposeAttachmentAddInitArgs copy(

            @Json(name = "type")
            int type)
    {
        // The result is built from the argument alone; the field of the current instance is not
        // used.
        return new ComposeAttachmentAddInitArgs(type);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // The instanceof test also rejects null, and because the class is final only an instance
        // of this exact class can be equal.
        if (!(other instanceof ComposeAttachmentAddInitArgs))
            return false;
        ComposeAttachmentAddInitArgs that = (ComposeAttachmentAddInitArgs) other;
        return type == that.type;
    }

    public int hashCode()
    {
        // The int itself is the hash, so type 3 hashes to 3, which matches equals exactly.
        return type;
    }
}
