/*
 * Immutable value holding one int that maps to the JSON key "type", with a Moshi adapter generated
 * from @JsonClass. Equality, hashing and the string form all derive from this one field, and copy
 * makes a fresh instance from its argument.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DraftAttachmentAddArgs
{

    public final int type;

    /**
     * @param type type
     */
    public DraftAttachmentAddArgs(

            @Json(name = "type")
            int type)
    {
        super();
        this.type = type;
    }

    public String toString()
    {
        // The label is already in the builder, and the int and the closing ")" are passed to
        // IntAppender.build.
        return IntAppender.build(
                (new StringBuilder()).append("DraftAttachmentAddArgs(type="), type, ")");
    }

    /**
     * @param type type
     * @return the new instance of DraftAttachmentAddArgs
     */
    public DraftAttachmentAddArgs copy(

            @Json(name = "type")
            int type)
    {
        // Because the class has no defaults, the caller must supply the type even when it is
        // unchanged.
        return new DraftAttachmentAddArgs(type);
    }

    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        // The instanceof check covers null, so passing null returns false without an exception.
        if (!(other instanceof DraftAttachmentAddArgs))
            return false;
        DraftAttachmentAddArgs that = (DraftAttachmentAddArgs) other;
        return type == that.type;
    }

    public int hashCode()
    {
        // The int value serves as the hash, so equal objects always share it.
        return type;
    }
}
