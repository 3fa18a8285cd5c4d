/*
 * Keeps marked long ids in a LongSparseArray, and every access holds this object's lock.
 */
package app.flagcache;

import app.flow.chunk.BooleanUtils;

import androidx.collection.LongSparseArray;

public final class LongFlagStore implements FlagStore {
    public final LongSparseArray<Boolean> flags = new LongSparseArray<>(0);

    @Override
    public final boolean consume(long id) {
        Boolean value;

        // Lookup and removal share one lock, so when two threads consume the same id, only one of
        // them sees true.
        synchronized (this) {
            value = flags.get(id);
            if (value != null) {
                flags.remove(id);
            }
        }

        return BooleanUtils.orFalse(value);
    }

    @Override
    public final boolean contains(long id) {
        synchronized (this) {
            Boolean value = flags.get(id);
            return BooleanUtils.orFalse(value);
        }
    }

    @Override
    public final void put(long id) {
        synchronized (this) {
            // Putting an id twice still leaves one entry, and one consume clears it.
            flags.put(id, true);
        }
    }

}
