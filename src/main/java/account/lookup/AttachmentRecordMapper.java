/*
 * Turns one StaticAttachmentData into a StaticAttachmentFtsData. The record holds the attachment
 * name run through TermSource.joinTerms, the owner id fixed at construction and the attachment's
 * own id.
 */
package account.lookup;

import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticAttachmentFtsData;
import mail.helper.TermSource;

public final class AttachmentRecordMapper implements kotlin.jvm.functions.Function1 {
    public final long ownerId;
    public final TermSource textNormalizer;

    public AttachmentRecordMapper(long j, TermSource termSource) {
        this.ownerId = j;
        this.textNormalizer = termSource;
    }

    /**
     * A single mapper instance tags every record it produces with the same ownerId.
     */
    @Override
    public final Object invoke(Object obj) {
        StaticAttachmentData staticAttachmentData = (StaticAttachmentData) obj;
        return new StaticAttachmentFtsData(this.textNormalizer.joinTerms(staticAttachmentData.name), this.ownerId, staticAttachmentData.attachmentId);
    }
}
