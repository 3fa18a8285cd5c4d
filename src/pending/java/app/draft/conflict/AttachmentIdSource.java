package app.draft.conflict;

import app.store.StoreReader;
import app.store.StoreWriter;

import app.sync2.SyncListener;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Combines store reading, store writing and sync listening with first-free-id lookups over id
 * sets.
 */
public interface AttachmentIdSource extends StoreWriter, StoreReader, SyncListener {

    long firstFreeIdFromSet(Set allIds);

    long firstFreeIdInOrder(LinkedHashSet allIds);

    long firstFreeId(Set allIds);

}
