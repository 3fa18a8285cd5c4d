package app.store;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.draft.conflict.AttachmentIdSource;
import app.mail.MessageContent;

import arrays.CompactSet;


import app.sync.ChangeKind;

import longmaps.LongMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps entries, pending items, and lazily built mappings and links; every RecordStore method
 * forwards to delegate unchanged.
 */
public final class IndexStore implements RecordStore {
    public final AttachmentIdSource delegate;
    public final HashMap entries;
    public final CompactSet pending;
    // created on first use, without synchronization
    public final Object lazyMap;
    public final Object lazyMultiMap;

    public IndexStore(AttachmentIdSource delegate, HashMap entries, LinkedList pendingEntries) {
        this.delegate = delegate;
        this.entries = entries;
        // The pending items are copied, so later changes to the passed list are not seen here.
        CompactSet pendingList = new CompactSet<>(0);
        pendingList.addAll(pendingEntries);
        this.pending = pendingList;
        this.lazyMap = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LongMapFactory());
        this.lazyMultiMap = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LongQueueFactory());
    }

    /**
     * A key can hold several linked values; getIds returns all of them.
     */
    public final void putIndex(long l, long l1) {
        Object multiMap = this.lazyMultiMap;
        ((LongMultimap) ((Lazy) multiMap).getValue()).put(l, l1);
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
        // l is boxed to Long to match the keys putMapping stores; returns null when l has no
        // mapping.
        return (Long) mappings().get(l);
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
        // Boxed to Long because entries are looked up by Long keys; an Integer key would not
        // match.
        Long key = l;
        return (ChangeKind) kotlin.collections.MapsKt.getValue(entries, key);
    }

    public final Collection<Long> getIds(long l) {
        Object multiMap = this.lazyMultiMap;
        // Even a read builds the multimap if it does not exist yet.
        return ((LongMultimap) ((Lazy) multiMap).getValue()).get(l);
    }

    public final Map<Long, Long> mappings() {
        return (Map) ((Lazy) lazyMap).getValue();
    }

    /**
     * Replaces any earlier mapping for l.
     */
    public final void putMapping(long l, long l1) {
        Long key = l;
        Long value = l1;
        mappings().put(key, value);
    }
}
