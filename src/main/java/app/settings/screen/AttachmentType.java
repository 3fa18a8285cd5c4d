package app.settings.screen;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The attachment kinds the cache settings list, select and clear, in the order of their items;
 * typeId is the id of each kind's item in that list.
 */
public enum AttachmentType {
    IMAGES(1L),
    VIDEOS(2L),
    DOCUMENTS(3L),
    OTHER(4L);

    public static final List<AttachmentType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final long typeId;

    AttachmentType(long typeId) {
        this.typeId = typeId;
    }
}
