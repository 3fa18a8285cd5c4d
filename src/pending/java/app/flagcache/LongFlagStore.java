package app.flagcache;

import app.flow.chunk.BooleanUtils;

import v.d_2;

/**
 * Every access to flags goes through this object's monitor.
 */
public final class LongFlagStore implements FlagStore {
    public final d_2<Boolean> flags = new d_2<>(0);

    @Override
    public final boolean consume(long id) {
        Boolean value;

        // The lookup and the follow-up call on the same id share one lock, so no other call on
        // this store can run between them.
        synchronized (this) {
            value = flags.e(id);
            if (value != null) {
                flags.k(id);
            }
        }

        return BooleanUtils.orFalse(value);
    }

    @Override
    public final boolean contains(long id) {
        synchronized (this) {
            Boolean value = flags.e(id);
            return BooleanUtils.orFalse(value);
        }
    }

    @Override
    public final void put(long id) {
        synchronized (this) {
            flags.i(id, true);
        }
    }

}
