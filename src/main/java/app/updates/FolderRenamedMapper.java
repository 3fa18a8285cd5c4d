package app.updates;

import app.mail.MessageIndex;
import chunk.ChatEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import java.util.Map;

public final class FolderRenamedMapper implements Function1 {
    public final int kind;
    public final ChatEvent.FolderRenamedEvent event;
    public final BooleanRef changed;

    public FolderRenamedMapper(int kind, ChatEvent.FolderRenamedEvent event, BooleanRef changed) {
        this.kind = kind;
        this.event = event;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageIndex value = (MessageIndex) ((Map.Entry) obj).getValue();
        // Entries in the renamed folder are replaced by an unchanged copy, so the list is emitted
        // again; the shared flag is only ever set here.
        if (value.folderId == this.event.folderId) {
            this.changed.element = true;
            return MessageIndex.copy$default(value, 0L, 0L, null, null, (byte) 0, 0L, null, 0L, 511);
        }
        return value;
    }
}
