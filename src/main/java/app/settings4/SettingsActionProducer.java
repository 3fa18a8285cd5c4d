/*
 * A no-argument function whose invoke does one of two jobs, chosen by mode. Mode 0 sends the
 * DataFileManager singleton to the target fragment and returns Unit. Any other mode reads the
 * target as an AttachRemoved change and returns a list of chat events built from it. That list can
 * hold an AttachmentRemovedEvent followed by a ChatTitleChangedEvent, either one alone, or
 * nothing.
 */
package app.settings4;

import java.util.ArrayList;

import app.attachments2.FileCategory;
import kotlin.Unit;
import app.draft.AttachRemoved;
import kotlin.jvm.functions.Function0;
import app.mail.data.DataMessageBriefId;
import chunk.ChatEvent;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.data.model.MessageCounterData;

public final class SettingsActionProducer implements Function0 {
    /**
     * Only 0 is matched explicitly; every other value takes the attachment-removal branch.
     */
    public final int mode;
    public final Object target;

    public SettingsActionProducer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ((DontNotifyListFragment) this.target).sendAction(DataFileManager.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Builds the events for an attachment removal; empty when the change is incomplete.
            default:
                {
                    AttachRemoved attachRemoved = (AttachRemoved) this.target;
                    Integer attachmentFlags = attachRemoved.attachmentFlags;
                    // The five nested null checks gate the whole branch: attachmentFlags,
                    // messageCounterData, oldAttachmentsList, category and threadMessageCount must
                    // all be set before any event is built.
                    if (attachmentFlags != null) {
                        MessageCounterData messageCounterData = attachRemoved.messageCounterData;
                        if (messageCounterData != null) {
                            Iterable oldAttachments = attachRemoved.oldAttachmentsList;
                            if (oldAttachments != null) {
                                FileCategory category = attachRemoved.category;
                                if (category != null) {
                                    Long threadMessageCount = attachRemoved.threadMessageCount;
                                    if (threadMessageCount != null) {
                                        long messageCount = threadMessageCount.longValue();
                                        java.util.List events = CollectionsKt.createListBuilder();
                                        boolean isUserRequestResult = attachRemoved.isUserRequestResult();
                                        Long messageContentId = attachRemoved.messageContentId;
                                        // The removal event is built only when the change is not a
                                        // user-request result. Such a change also needs
                                        // messageContentId and threadId. A missing one throws
                                        // IllegalStateException here, rather than yielding an
                                        // empty list like the five gating fields do.
                                        if (!isUserRequestResult) {
                                            if (messageContentId == null) {
                                                throw new IllegalStateException("This change hasn't been extended before execution");
                                            }
                                            long contentId = messageContentId.longValue();
                                            Long threadId = attachRemoved.threadId;
                                            if (threadId == null) {
                                                throw new IllegalStateException("This change hasn't been extended before execution");
                                            }
                                            ArrayList remainingAttachments = new ArrayList<>();
                                            for (Object attachment : oldAttachments) {
                                                // Keeps every attachment whose id differs from the
                                                // removed one; old ids [3, 5, 8] with attachmentId 5
                                                // leave [3, 8].
                                                if (((Attachment) attachment).id != attachRemoved.attachmentId) {
                                                    remainingAttachments.add(attachment);
                                                }
                                            }
                                            // A threadId of -1 is passed as null. The same content
                                            // id fills both brief-id arguments, and the filtered
                                            // remainder becomes the event's attachment list.
                                            events.add(new ChatEvent.AttachmentRemovedEvent(attachRemoved.draftId, attachRemoved.attachmentId, attachmentFlags.intValue(), category, messageCounterData.folderId, messageCounterData.icon, messageCounterData.flags, threadId.longValue() == -1 ? null : threadId, messageCount, attachRemoved.fileId, new DataMessageBriefId(contentId), new DataMessageBriefId(contentId), remainingAttachments, null));
                                        }
                                        // The title-change event is added whenever draftMtime is
                                        // set, including for user-request results, and always
                                        // after any removal event.
                                        if (attachRemoved.draftMtime != null) {
                                            Long existingContentId = attachRemoved.existingMessageContentId;
                                            DataMessageBriefId existingBriefId = existingContentId != null ? new DataMessageBriefId(existingContentId.longValue()) : null;
                                            // The new brief id is passed only when both an
                                            // existing id and messageContentId are present;
                                            // otherwise both brief ids may be null.
                                            events.add(new ChatEvent.ChatTitleChangedEvent(attachRemoved.draftId, null, attachRemoved.draftMtime, false, null, existingBriefId, (existingBriefId == null || messageContentId == null) ? null : new DataMessageBriefId(messageContentId.longValue()), null, null, null, false, null, null, null, null, null));
                                        }
                                        // build freezes the list filled through createListBuilder,
                                        // keeping the order in which events were added.
                                        return CollectionsKt.build(events);
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the five gating fields is null; the shared
                    // EmptyList singleton is returned.
                    return EmptyList.INSTANCE;
                }
        }
    }
}
