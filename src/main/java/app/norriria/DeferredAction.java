/*
 * A no-argument callback whose behavior depends on kind. The target is cast to the type that kind
 * needs, so a mismatched target throws ClassCastException on invoke.
 */
package app.norriria;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.flow.chunk.TaskAwaiter;
import kotlin.jvm.functions.Function0;

import chunk.ChatEvent;

import java.util.ArrayList;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Two actions behind one type. Kind 0 sends BackClicked from an NorriRiaFragment. Any other
 * kind reads an AttachmentAddedEvent.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // NorriRiaFragment's navigation button listener uses this branch, which returns
                // Unit.
                BackClicked backClicked = BackClicked.INSTANCE;
                ((NorriRiaFragment) this.target).sendAction(backClicked);
                return Unit.INSTANCE;
            default:
                // Keeps the attachments for which lacksFlag with bit 1 is true, then maps them to
                // ids in their original order. For example, three attachments of which two pass
                // give a two-element list of their ids.
                Iterable iterableAttachments = ((ChatEvent.AttachmentAddedEvent) this.target).attachments;
                ArrayList filtered = new ArrayList<>();
                for (Object obj : iterableAttachments) {
                    if (TaskAwaiter.lacksFlag(((Attachment) obj).flags, 1)) {
                        filtered.add(obj);
                    }
                }
                // Pre-sized to the filtered list, since collectionSizeOrDefault returns a
                // collection's own size.
                ArrayList attachmentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                int size = filtered.size();
                int i = 0;
                while (i < size) {
                    Object obj = filtered.get(i);
                    i++;
                    attachmentIds.add(Long.valueOf(((Attachment) obj).attachmentId));
                }
                return attachmentIds;
        }
    }
}
