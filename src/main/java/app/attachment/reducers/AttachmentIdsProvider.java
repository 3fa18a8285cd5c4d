/*
 * Given an attachment-flags event, returns the ids of its attachments whose flags pass
 * TaskAwaiter.lacksFlag with bit 1, in event order, as a list of boxed longs.
 */
package app.attachment.reducers;

import chunk.ChatEvent;
import kotlin.collections.CollectionsKt;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentIdsProvider implements Function0 {
	public final ChatEvent.AttachmentFlagsChangedEvent event;

	public AttachmentIdsProvider(ChatEvent.AttachmentFlagsChangedEvent event) {
		this.event = event;
	}

	@Override
	public final Object invoke() {
		Iterable<Attachment> attachments = event.attachments;
		ArrayList<Attachment> filtered = new ArrayList<>();
		for (Attachment attachment : attachments) {
			if (TaskAwaiter.lacksFlag(attachment.flags, 1)) {
				filtered.add(attachment);
			}
		}
		// The filtered list is a collection, so its exact count sizes the id list.
		ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
		for (Attachment attachment : filtered) {
			ids.add(Long.valueOf(attachment.attachmentId));
		}
		return ids;
	}
}
