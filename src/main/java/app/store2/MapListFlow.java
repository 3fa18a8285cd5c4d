package app.store2;

import app.flow.cache.ValueRetriever;
import app.loaders.MessageMapLoader;
import app.mail.data.AttachmentRequestData;
import mail.get.FlowReducer;

import java.util.List;
import java.util.Map;

/**
 * A flow reducer for attachment request lists keyed by Long, loaded by a MessageMapLoader for an
 * optional folder. The base class is given a null Job.
 */
public final class MapListFlow extends FlowReducer<Map<Long, ? extends List<? extends AttachmentRequestData>>> {

    public final MessageMapLoader mapSource;

    /**
     * With mask 1 the loader gets a null folder id whatever was passed; with mask 0 or 2 the given
     * id is kept.
     */
    public MapListFlow(Long folderId, int mask) {
        super(null);

        // Bit 0 of the mask marks the folder id as not given.
        if ((mask & 1) != 0) folderId = null;

        this.mapSource = new MessageMapLoader(folderId);
    }

    public MapListFlow(Long folderId) {
        // Passing mask 0 keeps the folder id as given.
        this(folderId, 0);
    }

    @Override
    public final ValueRetriever createUpdatable() {
        return (ValueRetriever<Map<Long, List<AttachmentRequestData>>>) (ValueRetriever) this.mapSource;
    }
}
