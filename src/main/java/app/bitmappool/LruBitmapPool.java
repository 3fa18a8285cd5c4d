/*
 * Keeps ARGB_8888 bitmaps for reuse within a budget of allocated bytes and hands them out by exact
 * width and height, optionally matched to a key. Each stored bitmap gets an int id. cache maps id
 * to bitmap in least-recently-used order, while sizes, keys, sizeIndex and keyIndex map ids to
 * their size and key and back. Every public method locks the pool. Any path that removes an id
 * must clear it from all five structures: SizeBoundedCache does this on eviction, and the get
 * methods do it by hand.
 */
package app.bitmappool;

import org.apache.commons.collections4.iterators.EmptyIterator;

import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.HashSetValuedHashMap;

import android.graphics.Bitmap;
import android.util.Size;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LruBitmapPool implements BitmapPool {
    public final HashMap keys;
    public final SizeBoundedCache cache;
    /**
     * This is a budget in bytes, because sizeOf weighs entries by allocation bytes. It is also the
     * largest single bitmap that put accepts.
     */
    public final int maxSize;
    /**
     * Next id to try. It wraps from Integer.MAX_VALUE to Integer.MIN_VALUE, and ids still present
     * in sizes are skipped.
     */
    public int nextId;
    public final HashMap sizes;
    public final HashSetValuedHashMap sizeIndex;
    public final HashSetValuedHashMap keyIndex;

    public final class SizeBoundedCache extends androidx.collection.LruCache {
        public SizeBoundedCache(int maxSize) {
            super(maxSize);
        }

        @Override
        public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
            int intValue = ((Number) obj).intValue();
            Bitmap bitmap = (Bitmap) obj2;
            // Only true evictions, from going over budget or from clear's trimToSize, clean up and
            // recycle here. The cache.remove calls in the get methods arrive with this flag false,
            // so those bitmaps are handed out unrecycled and their callers clear the indexes.
            if (z) {
                // Drop the evicted bitmap from every index before recycling it
                LruBitmapPool.this.sizeIndex.removeMapping(MapsKt.getValue(LruBitmapPool.this.sizes, Integer.valueOf(intValue)), Integer.valueOf(intValue));
                Object obj4 = LruBitmapPool.this.keys.get(Integer.valueOf(intValue));
                if (obj4 != null) {
                    LruBitmapPool.this.keyIndex.removeMapping(obj4, Integer.valueOf(intValue));
                }
                LruBitmapPool.this.sizes.remove(Integer.valueOf(intValue));
                LruBitmapPool.this.keys.remove(Integer.valueOf(intValue));
                bitmap.recycle();
            }
        }

        @Override
        public final int sizeOf(Object obj, Object obj2) {
            ((Number) obj).intValue();
            return ((Bitmap) obj2).getAllocationByteCount();
        }
    }

    public LruBitmapPool(int maxSize) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        this.maxSize = maxSize;
        this.sizes = new HashMap();
        this.keys = new HashMap();
        this.sizeIndex = new HashSetValuedHashMap();
        this.keyIndex = new HashSetValuedHashMap();
        this.cache = new SizeBoundedCache(maxSize);
    }

    @Override
    public final void put(Bitmap bitmap, Object key) {
        synchronized (this) {
            Bitmap.Config config = bitmap.getConfig();
            if (config != null) {
                config.name();
            }
            bitmap.getWidth();
            bitmap.getHeight();

            // Both checks run before an id is taken. Because the new bitmap fits within maxSize
            // alone, the cache.put below evicts only older entries and never the one just added.
            if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Bitmap has unsupported config: " + bitmap.getConfig());
            }
            if (bitmap.getAllocationByteCount() > this.maxSize) {
                throw new IllegalArgumentException("Bitmap has size larger that maximal pool size");
            }
            // Skip ids still in use, wrapping around at the end of the int range
            while (this.sizes.containsKey(Integer.valueOf(this.nextId))) {
                int i4 = this.nextId;
                if (i4 < Integer.MAX_VALUE) {
                    this.nextId = i4 + 1;
                } else {
                    this.nextId = Integer.MIN_VALUE;
                }
            }
            // Example: with nextId 5 and ids 5 and 6 in use, the loop stops at 7, this bitmap gets
            // 7 and nextId becomes 8.
            int i = this.nextId;
            if (i < Integer.MAX_VALUE) {
                this.nextId = i + 1;
            } else {
                this.nextId = Integer.MIN_VALUE;
            }
            // Evictions caused by this put run entryRemoved for older ids while the lock is still
            // held, before the new id has a sizes entry.
            this.cache.put(Integer.valueOf(i), bitmap);
            Size size = new Size(bitmap.getWidth(), bitmap.getHeight());
            this.sizes.put(Integer.valueOf(i), size);
            this.sizeIndex.put(size, Integer.valueOf(i));
            if (key != null) {
                this.keys.put(Integer.valueOf(i), key);
                this.keyIndex.put(key, Integer.valueOf(i));
            }
        }
    }

    @Override
    public final Bitmap get(int i, int i2) {
        Bitmap bitmap;
        synchronized (this) {
            Size size = new Size(i, i2);
            Collection sameSize = this.sizeIndex.get(size);

            if (sameSize.isEmpty()) {
                // When nothing of exactly that size is pooled, a new bitmap is created, so this
                // method never returns null.
                bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            } else {
                // Prefer a bitmap that is not bound to a key, else take any of that size
                Integer id = null;
                Iterator it = sameSize.iterator();
                while (it.hasNext()) {
                    Integer candidate = (Integer) it.next();
                    if (!this.keys.containsKey(candidate)) {
                        id = candidate;
                        break;
                    }
                }
                if (id == null) {
                    id = (Integer) CollectionsKt.first(sameSize);
                }
                // remove does not count as eviction, so the bitmap is not recycled and the caller
                // owns it. The index maps are then cleared for this id.
                bitmap = (Bitmap) this.cache.remove(id);
                if (bitmap == null) {
                    throw new IllegalStateException("Internal state of pool is inconsistent");
                }
                this.sizes.remove(id);
                this.sizeIndex.removeMapping(size, id);
                Object removedKey = this.keys.remove(id);
                if (removedKey != null) {
                    this.keyIndex.removeMapping(removedKey, id);
                }
            }
        }
        return bitmap;
    }

    @Override
    public final Bitmap getWithKey(int i, int i2, Long key) {
        Bitmap bitmap;
        synchronized (this) {
            MultiValuedMap index = this.keyIndex;
            Collection collection = (Collection) index.asMap().get(key);
            bitmap = null;
            // Unlike get, no bitmap is created here. The result is null unless the key has a
            // bitmap of exactly this size.
            if (collection != null && !collection.isEmpty()) {
                Size size = new Size(i, i2);
                Iterator it;
                if ((Collection) index.asMap().get(key) == null) {
                    it = EmptyIterator.INSTANCE;
                } else {
                    it = index.get(key).iterator();
                }
                Integer id = null;
                while (it.hasNext()) {
                    Integer candidate = (Integer) it.next();
                    if (Intrinsics.areEqual(this.sizes.get(candidate), size)) {
                        id = candidate;
                        break;
                    }
                }
                if (id != null) {
                    bitmap = (Bitmap) this.cache.remove(id);
                    if (bitmap == null) {
                        throw new IllegalStateException("Internal state of pool is inconsistent");
                    }
                    this.sizes.remove(id);
                    this.sizeIndex.removeMapping(size, id);
                    this.keys.remove(id);
                    this.keyIndex.removeMapping(key, id);
                }
            }
        }
        return bitmap;
    }

    @Override
    public final void clear() {
        synchronized (this) {
            // A negative target evicts every entry, so entryRemoved recycles each bitmap and
            // clears its index entries. The clears below repeat that reset.
            this.cache.trimToSize(-1);
            this.sizes.clear();
            this.keys.clear();
            this.sizeIndex.clear();
            this.keyIndex.clear();
        }
    }

    @Override
    public final boolean removeAllWithKey(Long key) {
        boolean z;
        synchronized (this) {
            // Only unbinds the key: the bitmaps stay in cache and sizeIndex as unkeyed entries,
            // which get then prefers. remove returns the removed ids, empty when there are none,
            // so the result is true only if some id had this key.
            Collection collection = this.keyIndex.remove(key);
            for (Integer integer : (Collection<Integer>) collection) {
                this.keys.remove(integer);
            }
            z = !collection.isEmpty();
        }
        return z;
    }
}
