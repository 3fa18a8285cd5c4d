package app.attachment.reducers;

import chunk.ChatEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import java.util.Map;
import app.attachment4.AttachmentMessageIndex;

public final class MessageIdChangeMapper implements Function1 {
	public final ChatEvent.FolderRenamedEvent event;
	public final BooleanRef folderRenamed;

	public MessageIdChangeMapper(ChatEvent.FolderRenamedEvent event, BooleanRef booleanRef) {
		this.event = event;
		this.folderRenamed = booleanRef;
	}

	@Override
	public final Object invoke(Object m) {
		AttachmentMessageIndex value = (AttachmentMessageIndex) ((Map.Entry) m).getValue();
		// Entries in the renamed folder are replaced by an unchanged copy, and the shared flag
		// is set; it is never cleared here, so it reads true once any entry matched.
		if (value.folderId == this.event.folderId) {
			this.folderRenamed.element = true;
			return AttachmentMessageIndex.copy$default(value, 0L, null, 0L, null, 0L, false, false, false, false, null, 0L, 2047);
		}
		return value;
	}
}
