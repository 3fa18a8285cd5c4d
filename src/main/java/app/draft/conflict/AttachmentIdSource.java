package app.draft.conflict;

import app.store.StoreReader;
import app.store.StoreWriter;

import app.sync2.SyncListener;

import app.mail.MessageContent;
import app.model2.IdChange;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Combines store reading, store writing and sync listening with first-free-id lookups over id
 * sets.
 */
public interface AttachmentIdSource extends StoreWriter, StoreReader, SyncListener {

    long firstFreeIdFromSet(Set<Long> allIds);

    long firstFreeIdInOrder(LinkedHashSet<Long> allIds);

    long firstFreeId(Set<Long> allIds);


    long saveDraftContent(MessageContent content);

    MessageContent readDraftContent(long draftId, long messageId);

    void addDraftContentReference(long messageId);

    void removeDraftContentReference(long messageId);

    boolean isFolderNameExisting(String folderName);

    String changeStaticContentBodyInlineAttachmentId(long oldId, long submissionId, IdChange mapping);

    void changeStaticContentAttachmentId(long messageId, IdChange change);

    @Override
    default long indexOf(MessageContent content) {
        return saveDraftContent(content);
    }

    @Override
    default MessageContent range(long draftId, long messageId) {
        return readDraftContent(draftId, messageId);
    }

    // A newly indexed content gains a reference, the content it replaces loses one.
    @Override
    default void erase(long messageId) {
        addDraftContentReference(messageId);
    }

    @Override
    default void expire(long messageId) {
        removeDraftContentReference(messageId);
    }

    @Override
    default boolean hasName(String name) {
        return isFolderNameExisting(name);
    }

    @Override
    default String resolveKey(long oldId, long submissionId, IdChange mapping) {
        return changeStaticContentBodyInlineAttachmentId(oldId, submissionId, mapping);
    }

    @Override
    default void notifyChange(long messageId, IdChange change) {
        changeStaticContentAttachmentId(messageId, change);
    }

    // format under the name the reducers call: the draft body with its inline ids changed.
    default String replaceIdInContent(long draftId, String body, java.util.List<IdChange> idChanges) {
        return format(draftId, body, idChanges);
    }

    // contains under the names the folder merge handlers call: reserves a folder slot for the id
    // while the folder count allows one, so the folder can be (re)added.
    default boolean hasIndex(long folderId) {
        return contains(folderId);
    }

    default boolean needsFolderAdd(long folderId) {
        return contains(folderId);
    }
}
