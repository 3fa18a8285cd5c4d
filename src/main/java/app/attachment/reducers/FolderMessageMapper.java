/*
 * Maps one entry of a map to its AttachmentMessageIndex value, moving values whose folder id
 * equals the event's old folder id into the new folder.
 */
package app.attachment.reducers;

import chunk.ChatEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import java.util.Map;
import app.attachment4.AttachmentMessageIndex;

public final class FolderMessageMapper implements Function1 {
	public final ChatEvent.FolderIdChangedEvent event;
	public final BooleanRef folderRenamed;

	public FolderMessageMapper(ChatEvent.FolderIdChangedEvent event, BooleanRef booleanRef) {
		this.event = event;
		this.folderRenamed = booleanRef;
	}

	@Override
	public final Object invoke(Object m) {
		AttachmentMessageIndex value = (AttachmentMessageIndex) ((Map.Entry) m).getValue();
		if (value.folderId == this.event.oldFolderId) {
			// Shared with the caller and never reset here, so it tells whether any entry matched.
			folderRenamed.element = true;
			return AttachmentMessageIndex.copy$default(value, 0L, null, event.newFolderId, null, 0L, false, false, false, false, null, 0L, 2043);
		}
		return value;
	}
}
