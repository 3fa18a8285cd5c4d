/*
 * Maps a StaticAttachmentData to a pair of its attachment id and content id, or to null when it
 * has no content id, so mapNotNull callers skip it; INSTANCE holds one shared instance.
 */
package app.sync3;

import app.mail.content.StaticAttachmentData;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class MessageAttachmentPairMapper implements Function1 {

    public static final MessageAttachmentPairMapper INSTANCE = new MessageAttachmentPairMapper();

    @Override
    public final Object invoke(Object it) {
        StaticAttachmentData attachment = (StaticAttachmentData) it;
        Long contentId = attachment.contentId;
        if (contentId != null) {
            Long attachmentId = attachment.attachmentId;
            return new Pair<>(attachmentId, contentId);
        } else {
            return null;
        }
    }
}
