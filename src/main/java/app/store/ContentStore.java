package app.store;

import app.mail.MessageContent;
import app.model2.IdChange;

import java.util.List;

/**
 * The content side of an IndexStore's delegate: reads a draft's content, rewrites its body with
 * attachment id changes, and indexes new content under a fresh id.
 */
public final class ContentStore {
    public final StoreReader reader;

    public ContentStore(StoreReader reader) {
        this.reader = reader;
    }

    public final MessageContent getContent(long draftId, long contentId) {
        return this.reader.range(draftId, contentId);
    }

    public final MessageContent range(long draftId, long contentId) {
        return this.reader.range(draftId, contentId);
    }

    public final String formatRange(long draftId, long contentId, List<IdChange> idChanges) {
        return this.reader.formatRange(draftId, contentId, idChanges);
    }

    public final String applyIdChanges(long draftId, long contentId, List<IdChange> idChanges) {
        return this.reader.formatRange(draftId, contentId, idChanges);
    }

    public final long saveContent(MessageContent content) {
        return this.reader.indexOf(content);
    }

    public final long putContent(MessageContent content) {
        return this.reader.indexOf(content);
    }
}
