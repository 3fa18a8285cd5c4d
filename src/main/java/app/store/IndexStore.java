/*
 * Wraps an AttachmentIdSource and forwards each abstract StoreReader and StoreWriter method to it.
 * It adds three pieces of local state: a given map from id to ChangeKind, a lazily built
 * one-to-one map from draft id to content id, and a lazily built multi-valued map from draft id to
 * attachment ids. Many public methods are aliases, so several names lead to the same delegate
 * call, and a method's name does not change its behavior.
 */
package app.store;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.draft.conflict.AttachmentIdSource;
import app.mail.MessageContent;

import androidx.collection.ArraySet;


import app.sync.ChangeKind;


import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class IndexStore implements RecordStore {
    public final AttachmentIdSource delegate;
    /**
     * Keyed by boxed Long ids and read only by getRecord.
     */
    public final HashMap entries;
    /**
     * The list is copied into an ArraySet, so duplicate entries collapse to one.
     */
    public final ArraySet pending;
    // created on first use, without synchronization
    public final Object lazyMap;
    /**
     * A Kotlin Lazy holding the ColorFlowMap that putIndex(long, long) fills and getIds reads.
     */
    public final Object lazyMultiMap;
    public final ContentStore contentStore;
    /**
     * The same instance as contentStore.
     */
    public final ContentStore contents;
    /**
     * The same object as delegate, seen as a StoreReader.
     */
    public final StoreReader reader;

    public IndexStore(AttachmentIdSource delegate, HashMap entries, LinkedList pendingEntries) {
        this.delegate = delegate;
        this.entries = entries;
        ArraySet pendingList = new ArraySet<>(0);
        pendingList.addAll(pendingEntries);
        this.pending = pendingList;
        this.lazyMap = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LongMapFactory());
        this.lazyMultiMap = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LongQueueFactory());
        this.contentStore = new ContentStore(delegate);
        this.contents = this.contentStore;
        this.reader = delegate;
    }

    public final StoreReader getDelegate() {
        return delegate;
    }

    /**
     * Indexes the content under a new id; the callers then take a reference on that id.
     */
    public final long saveContent(MessageContent content) {
        return delegate.indexOf(content);
    }

    /**
     * Same call as saveContent; putMessage, insert, putIndex(MessageContent) and indexOf all
     * return delegate.indexOf too.
     */
    public final long storeContent(MessageContent content) {
        return delegate.indexOf(content);
    }

    public final long putMessage(MessageContent content) {
        return delegate.indexOf(content);
    }

    public final long insert(MessageContent content) {
        return delegate.indexOf(content);
    }

    public final long putIndex(MessageContent content) {
        return delegate.indexOf(content);
    }

    public final void acquireContent(long contentId) {
        // Forwards to delegate.erase, as retainContent, addContentId and erase also do.
        delegate.erase(contentId);
    }

    public final void retainContent(long contentId) {
        delegate.erase(contentId);
    }

    public final void addContentId(long contentId) {
        delegate.erase(contentId);
    }

    public final void releaseContent(long contentId) {
        // Forwards to delegate.expire, as removeContentId, removeContent and expire also do.
        delegate.expire(contentId);
    }

    public final void removeContentId(long contentId) {
        delegate.expire(contentId);
    }

    public final void removeContent(long contentId) {
        delegate.expire(contentId);
    }

    /**
     * Points the draft at the content id; replaces any earlier mapping.
     */
    public final void setPosition(long draftId, long contentId) {
        putMapping(draftId, contentId);
    }

    public final void putContentId(long draftId, long contentId) {
        putMapping(draftId, contentId);
    }

    /**
     * Null when no mapping was put for draftId, since the map is read with get.
     */
    public final Long getContentId(long draftId) {
        return getPosition(draftId);
    }

    public final ChangeKind getChangeKind(long draftId) {
        return getRecord(draftId);
    }

    /**
     * Lists the attachment id under the draft, for getIds to return.
     */
    public final void discardAttachment(long draftId, long attachmentId) {
        putIndex(draftId, attachmentId);
    }

    /**
     * A key can hold several linked values; getIds returns all of them.
     */
    public final void putIndex(long l, long l1) {
        Object multiMap = this.lazyMultiMap;
        ((multimap.ColorFlowMap) ((Lazy) multiMap).getValue()).put(l, l1);
    }

    @Override // app.store.StoreWriter
    public final boolean contains(long j) {
        return delegate.contains(j);
    }

    @Override // app.store.StoreReader
    public final String format(long j, String str, List list) {
        return (delegate.format(j, str, list));
    }

    @Override // app.store.StoreWriter
    public final void delete(long j) {
        delegate.delete(j);
    }

    @Override // app.store.StoreReader
    public final MessageContent range(long j, long j2) {
        return delegate.range(j, j2);
    }

    @Override // app.store.StoreReader
    public final String formatRange(long j, long j2, List list) {
        return (delegate.formatRange(j, j2, list));
    }

    @Override // app.store.StoreWriter
    public final void touch(long j) {
        delegate.touch(j);
    }

    @Override // app.store.StoreReader
    public final long indexOf(MessageContent messageContent) {
        return delegate.indexOf(messageContent);
    }

    public final Long getPosition(long l) {
        return mappings().get(l);
    }

    @Override // app.store.StoreReader
    public final void erase(long j) {
        delegate.erase(j);
    }

    @Override // app.store.StoreWriter
    public final boolean hasName(String str) {
        return delegate.hasName(str);
    }

    @Override // app.store.StoreReader
    public final void expire(long j) {
        delegate.expire(j);
    }

    @Override // app.store.StoreWriter
    public final void evict(long j) {
        delegate.evict(j);
    }

    public final ChangeKind getRecord(long l) {
        Long key = l;
        // Kotlin's Map.getValue throws NoSuchElementException when the key has no entry, so every
        // id looked up here must already be in entries.
        return (ChangeKind) kotlin.collections.MapsKt.getValue(entries, key);
    }

    public final Collection<Long> getIds(long l) {
        Object multiMap = this.lazyMultiMap;
        // Returns the ids added for this key through putIndex(long, long).
        return ((multimap.ColorFlowMap) ((Lazy) multiMap).getValue()).get(l);
    }

    public final Map<Long, Long> mappings() {
        // Lazy.getValue builds the ArrayMap from LongMapFactory on the first call and returns that
        // same map afterwards.
        return (Map) ((Lazy) lazyMap).getValue();
    }

    public final void putMapping(long l, long l1) {
        Long key = l;
        Long value = l1;
        mappings().put(key, value);
    }

    /**
     * The removal request still removes its folder: the id is released (evict), as the sibling
     * folder-remove handler does when the two folders differ.
     */
    public final void removeFolder(long folderId) {
        evict(folderId);
    }

    /**
     * The removal request is dropped, so the folder's earlier release is taken back (delete).
     */
    public final void discard(long folderId) {
        delete(folderId);
    }
}
