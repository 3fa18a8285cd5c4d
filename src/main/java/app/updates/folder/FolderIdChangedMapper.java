package app.updates.folder;

import app.mail.MessageIndex;
import chunk.ChatEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.Map;

public final class FolderIdChangedMapper implements Function1 {
    public final int kind;
    public final ChatEvent.FolderIdChangedEvent event;
    public final BooleanRef changed;

    public FolderIdChangedMapper(int kind, ChatEvent.FolderIdChangedEvent event, BooleanRef changed) {
        this.kind = kind;
        this.event = event;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageIndex value = (MessageIndex) ((Map.Entry) obj).getValue();
        // Entries in the old folder take the new folder id; the shared flag tells the caller that
        // some entry changed.
        if (value.folderId == this.event.oldFolderId) {
            this.changed.element = true;
            return MessageIndex.copy$default(value, 0L, this.event.newFolderId, null, null, (byte) 0, 0L, null, 0L, 509);
        }
        return value;
    }
}
