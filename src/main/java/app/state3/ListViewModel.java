/*
 * Feeds a FlowReducer with lists of attachment preview requests from one EntryListLoader built for
 * an optional id.
 */
package app.state3;

import mail.get.FlowReducer;

import app.flow.cache.ValueRetriever;

import app.loader.EntryListLoader;

import app.mail.data.AttachmentPreviewRequestData;

import java.util.List;

public final class ListViewModel extends FlowReducer<List<? extends AttachmentPreviewRequestData>> {
    public final EntryListLoader state;

    // Bit 0 of the mask means the id was left at its default.
    public ListViewModel(Long id, int mask) {
        super(null);
        // Mask 1, or any odd mask, discards the given id so the loader gets null; mask 0 keeps it,
        // e.g. id 42 stays 42.
        id = (mask & 1) != 0 ? null : id;
        this.state = new EntryListLoader(id);
    }

    @Override
    public ValueRetriever<List<? extends AttachmentPreviewRequestData>> createUpdatable() {
        return this.state;
    }
}
