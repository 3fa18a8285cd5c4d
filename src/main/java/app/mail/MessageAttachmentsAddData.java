/*
 * Bundles the inputs for adding attachments to a message: regularly picked sources, inline picked
 * external sources keyed by a Long, the extended ids of inline attachments already present, and an
 * HTML body. Every part may be null, and the class only stores, compares, hashes and prints them.
 */
package app.mail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.attachment4.AttachmentExtendedId;
import app.transfer.AttachmentSource;
import app.html.HtmlBody;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MessageAttachmentsAddData {
    @Nullable
    public final List<AttachmentSource> regularPickedFileList;
    @Nullable
    public final Map<Long, AttachmentSource.External> inlinePickedFileMap;
    @Nullable
    public final Collection<AttachmentExtendedId> currentInlineAttachmentExtendedIds;
    @Nullable
    public final HtmlBody htmlBody;

    public MessageAttachmentsAddData(
            @Nullable List<? extends AttachmentSource> regularPickedFileList,
            @Nullable Map<Long, AttachmentSource.External> inlinePickedFileMap,
            @Nullable Collection<AttachmentExtendedId> currentInlineAttachmentExtendedIds,
            @Nullable HtmlBody htmlBody
    ) {
        // The cast only narrows the static type. The same list object is stored, so the caller
        // keeps sharing it.
        this.regularPickedFileList = (List<AttachmentSource>)regularPickedFileList;
        this.inlinePickedFileMap = inlinePickedFileMap;
        this.currentInlineAttachmentExtendedIds = currentInlineAttachmentExtendedIds;
        this.htmlBody = htmlBody;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageAttachmentsAddData)) {
            return false;
        }
        final MessageAttachmentsAddData other = (MessageAttachmentsAddData) o;
        // areEqual is null-safe. The map compares by entries, while the Collection field uses its
        // runtime type's equals, so a List and a Set holding the same ids are not equal.
        return
                Intrinsics.areEqual(regularPickedFileList, other.regularPickedFileList) &&
                Intrinsics.areEqual(inlinePickedFileMap, other.inlinePickedFileMap) &&
                Intrinsics.areEqual(currentInlineAttachmentExtendedIds, other.currentInlineAttachmentExtendedIds) &&
                Intrinsics.areEqual(htmlBody, other.htmlBody);
    }

    @Override
    public int hashCode() {
        // Null parts add 0, and the fields combine with the multiplier 31 in the same order equals
        // checks them.
        int result = regularPickedFileList == null ? 0 : regularPickedFileList.hashCode();
        result = result * 31 + (inlinePickedFileMap == null ? 0 : inlinePickedFileMap.hashCode());
        result = result * 31 + (currentInlineAttachmentExtendedIds == null ? 0 : currentInlineAttachmentExtendedIds.hashCode());
        result = result * 31 + (htmlBody == null ? 0 : htmlBody.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "MessageAttachmentsAddData(" +
                "regularPickedFileList=" + regularPickedFileList +
                ", inlinePickedFileMap=" + inlinePickedFileMap +
                ", currentInlineAttachmentExtendedIds=" + currentInlineAttachmentExtendedIds +
                ", htmlBody=" + htmlBody +
                ')';
    }
}
