/*
 * Maps a stored StaticMessageContent to a MessageContentData that differs only by one extra
 * attachment at the end of its list. invoke builds that attachment from the eight values fixed at
 * construction, so every call on one mapper appends attachment data with the same values.
 */
package app.mail.optimization;

import app.attachments2.FileCategory;

import app.mail.content.MessageContentData;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ChangeListMapper implements Function1 {
    public final Long first;
    public final Long second;
    public final long id;
    public final String text;
    public final long timestamp;
    public final int flags;
    public final FileCategory source;
    public final Long third;

    /**
     * The three nullable Long arguments come last and go into first, second and third, which
     * invoke passes to StaticAttachmentData after source in that same order.
     */
    public ChangeListMapper(long j, String str, long j2, int i, FileCategory fileCategory, Long l, Long l2, Long l3) {
        this.id = j;
        this.text = str;
        this.timestamp = j2;
        this.flags = i;
        this.source = fileCategory;
        this.first = l;
        this.second = l2;
        this.third = l3;
    }

    @Override
    public final Object invoke(Object obj) {
        StaticMessageContent staticMessageContent = (StaticMessageContent) obj;
        // Every field of the stored content passes through except the attachment list, which CollectionsKt.plus
        // combines with one StaticAttachmentData built from the constructor values.
        return new MessageContentData(staticMessageContent.subject, staticMessageContent.snippet, staticMessageContent.webviewBody, staticMessageContent.formerFolderId, staticMessageContent.addressDataList, CollectionsKt.plus(staticMessageContent.attachmentDataList, new StaticAttachmentData(this.id, this.text, this.timestamp, this.flags, this.source, this.first, this.second, this.third)));
    }
}
