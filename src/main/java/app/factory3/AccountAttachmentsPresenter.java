/*
 * Each invoke builds a new Moshi adapter for the attachment clone body from the client of the
 * MailRestApi held in value.
 */
package app.factory3;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneBodyJsonAdapter;

/**
 * MailRestApi's lazy adapter for the draft attachment clone body.
 */
public final class AccountAttachmentsPresenter implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public AccountAttachmentsPresenter(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // value must be a MailRestApi, or this cast throws ClassCastException.
        com.squareup.moshi.Moshi moshi = ((MailRestApi) this.value).client;
        return new AttachmentCloneBodyJsonAdapter(moshi);
    }
}
