/*
 * Each invoke builds a new MessageChangeIconBodyJsonAdapter on the Moshi client of the MailRestApi
 * held in value. value must be a MailRestApi, or the cast fails at invoke time.
 */
package app.attachment;

import app.factory3.MailRestApi;
import net.calrarex.mail.data.rest.mail.entity.message.MessageChangeIconBodyJsonAdapter;

/**
 * MailRestApi's lazy adapter for the message change-icon body.
 */
public final class AttachmentFilterNames implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public AttachmentFilterNames(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        com.squareup.moshi.Moshi moshi = ((MailRestApi) this.value).client;
        return new MessageChangeIconBodyJsonAdapter(moshi);
    }
}
