/*
 * Key-value stores behind the caches, in two variants: an unbounded HashMap and a weighted LRU.
 * The LRU reorders entries on access and evicts from index 0. peek reads without changing order,
 * while get in the LRU re-inserts a hit at the end. put and replace evict only as much as needed
 * to stay under the maximum weight, and trimToSize is a separate call that shrinks the LRU to its
 * lower trim weight. contains is built on peek, so checking membership never changes recency.
 */
package cache2;

import app.ordered.OrderedMap;
import kotlin.collections.MapsKt;
import filter.NumberUtils;
import kotlin.Pair;
import mail.messagesync.MessageBriefSize;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class MapCache<K, V> {
    public abstract V get(K key);

    public abstract boolean isEmpty();

    public abstract V peek(K key);

    public abstract void putAll(Iterable<? extends Pair<? extends K, ? extends V>> iterable);

    public abstract void remove(K key);

    public abstract void put(K key, V value);

    public abstract void trimToSize();

    /**
     * A key mapped to a null value counts as absent here.
     */
    public boolean contains(K key) {
        return peek(key) != null;
    }

    public abstract void replace(K key, K newKey, V value);

    /**
     * HashMap variant with no limit: get and peek are the same lookup, and trimToSize does
     * nothing.
     */
    public static final class UnboundedCache<K, V> extends MapCache<K, V> {
        public final HashMap map = new HashMap<>();

        @Override
        public final V get(K key) {
            return (V) this.map.get(key);
        }

        @Override
        public final boolean isEmpty() {
            return this.map.isEmpty();
        }

        @Override
        public final V peek(K key) {
            return (V) this.map.get(key);
        }

        @Override
        public final void putAll(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
            MapsKt.putAll(this.map, iterable);
        }

        @Override
        public final void remove(K key) {
            this.map.remove(key);
        }

        @Override
        public final void put(K key, V value) {
            this.map.put(key, value);
        }

        @Override
        public final void trimToSize() {
        }

        /**
         * If the key changes, the old mapping is dropped first. Example: replace(a, b, v) leaves
         * only b→v, while replace(a, a, v) just overwrites a.
         */
        @Override
        public final void replace(K key, K newKey, V value) {
            if (!key.equals(newKey)) {
                this.map.remove(key);
            }
            this.map.put(newKey, value);
        }
    }

    /**
     * Bounded by total weight, where MessageBriefSize gives each value's weight. entries holds
     * values in order, weightByKey holds the weight recorded for each key, and currentWeight is
     * their sum.
     */
    public static final class WeightedLruCache<K, V> extends MapCache<K, V> {
        /**
         * Hard ceiling that put and replace evict down to before adding a value.
         */
        public final long maxWeight;
        /**
         * Lower target used only by trimToSize.
         */
        public final long trimWeight;
        public final MessageBriefSize weigher;
        /**
         * Running sum of the recorded weights; every add and removal must update it together with
         * entries and weightByKey.
         */
        public long currentWeight;
        public final OrderedMap<K, V> entries;
        public final HashMap weightByKey;

        public WeightedLruCache(long maxWeight, long trimWeight) {
            MessageBriefSize sizeOf = MessageBriefSize.INSTANCE;
            this.maxWeight = maxWeight;
            this.trimWeight = trimWeight;
            this.weigher = sizeOf;
            this.entries = new OrderedMap<>();
            this.weightByKey = new HashMap<>();
        }

        @Override
        public final V get(K key) {
            OrderedMap<K, V> orderedMap = this.entries;
            // A miss returns null and changes nothing. A hit is re-inserted at index size(), the
            // end farthest from where eviction takes keys.
            V value = orderedMap.get(key);
            if (value == null) {
                return null;
            }
            orderedMap.insert(orderedMap.size(), key, value);
            return value;
        }

        @Override
        public final boolean isEmpty() {
            return this.entries.isEmpty();
        }

        @Override
        public final V peek(K key) {
            return this.entries.get(key);
        }

        @Override
        public final void putAll(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
            // Each pair goes through put, so adding a heavy value can evict pairs added earlier in
            // the same call.
            Iterator<? extends Pair<? extends K, ? extends V>> iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                Pair<? extends K, ? extends V> pair = iterator.next();
                put(pair.getFirst(), pair.getSecond());
            }
        }

        @Override
        public final void remove(K key) {
            // The weight is subtracted only when the key was present and a weight was recorded; a
            // missing key is a no-op.
            Object removed = this.entries.remove(key);
            if (removed == null) {
                return;
            }
            Number number = (Long) this.weightByKey.remove(key);
            if (number == null) {
                return;
            }
            this.currentWeight -= number.longValue();
        }

        @Override
        public final void put(K key, V value) {
            OrderedMap<K, V> orderedMap = this.entries;
            // An existing key is removed together with its weight first, so its old weight is not
            // counted twice and the key is re-added at the end.
            if (orderedMap.containsKey(key)) {
                orderedMap.remove(key);
                Number number = (Long) this.weightByKey.remove(key);
                if (number != null) {
                    this.currentWeight -= number.longValue();
                }
            }
            // The value is weighed before eviction so that exactly enough room is made. Example:
            // max 100, current 90, new weight 30 evicts from index 0 until current is at most 70.
            long longValue = ((Number) this.weigher.invoke(value)).longValue();
            // A single value heavier than maxWeight empties the cache and is still stored, leaving
            // currentWeight above maxWeight.
            evictToFit(longValue);
            orderedMap.put(key, value);
            this.weightByKey.put(key, Long.valueOf(longValue));
            this.currentWeight += longValue;
        }

        @Override
        public final void trimToSize() {
            while (true) {
                long j = this.currentWeight;
                // Stops as soon as currentWeight is at or under trimWeight. Example: trim 50,
                // current 80, front weights 20 and 20 removes two entries to reach 40.
                if (j <= this.trimWeight) {
                    return;
                }
                OrderedMap<K, V> orderedMap = this.entries;
                // Running out of entries while currentWeight is still above trimWeight leaves the
                // loop and throws NoSuchElementException.
                if (orderedMap.isEmpty()) {
                    break;
                }
                Object key = orderedMap.keys.get(0);
                orderedMap.remove(key);
                Long l = (Long) this.weightByKey.remove(key);
                long longValue = NumberUtils.orZero(l);
                this.currentWeight = j - longValue;
            }
            throw new NoSuchElementException("Map is empty");
        }

        @Override
        public final void replace(K key, K newKey, V value) {
            // The new weight is computed first because it decides both whether to evict and where
            // newKey lands.
            long longValue = ((Number) this.weigher.invoke(value)).longValue();
            OrderedMap<K, V> orderedMap = this.entries;
            int indexOf = orderedMap.keys.indexOf(key);
            HashMap hashMap = this.weightByKey;
            // When key is present, it is removed with its weight and newKey takes its old
            // position, so the entry keeps its recency instead of moving to the end.
            if (indexOf > -1) {
                orderedMap.remove(orderedMap.keys.get(indexOf));
                long longValue2 = NumberUtils.orZero((Long) hashMap.remove(key));
                this.currentWeight -= longValue2;
                // A heavier value may trigger evictions from index 0, which shift later entries
                // down. The old index is therefore reduced by the eviction count and clamped at 0.
                // Example: index 5 with three evictions inserts at 2.
                orderedMap.insert(longValue > longValue2 ? Math.max(indexOf - evictToFit(longValue), 0) : indexOf, newKey, value);
            } else {
                // When key is absent, this acts like a put of newKey at the end after making room.
                evictToFit(longValue);
                orderedMap.put(newKey, value);
            }
            // The weight is recorded under newKey, so later removals subtract the right amount.
            hashMap.put(newKey, Long.valueOf(longValue));
            this.currentWeight += longValue;
        }

        // Drops the oldest entries until newWeight fits under maxWeight; returns how many were dropped.
        public final int evictToFit(long newWeight) {
            int evicted = 0;
            while (true) {
                long j = this.currentWeight;
                // The test is <=, so reaching exactly maxWeight needs no eviction. Example: max
                // 100, current 70, newWeight 30 returns 0.
                if (j + newWeight <= this.maxWeight) {
                    return evicted;
                }
                OrderedMap<K, V> orderedMap = this.entries;
                if (orderedMap.isEmpty()) {
                    // With nothing left to drop, it returns the count instead of failing, so the
                    // caller still inserts an oversized value.
                    return evicted;
                }
                if (orderedMap.isEmpty()) {
                    throw new NoSuchElementException("Map is empty");
                }
                Object key = orderedMap.keys.get(0);
                orderedMap.remove(key);
                Long l = (Long) this.weightByKey.remove(key);
                long longValue = NumberUtils.orZero(l);
                this.currentWeight = j - longValue;
                // replace uses this count to correct its saved index for entries removed ahead of
                // it.
                evicted++;
            }
        }
    }
}
