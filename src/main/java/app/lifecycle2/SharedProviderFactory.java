package app.lifecycle2;

import app.async.MutexedInstance;

import androidx.collection.LongSparseArray;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 creates a NotDestroyedFilter, and any other kind a MutexedInstance around a new
 * LongSparseArray. Every call returns a new object.
 */
public final class SharedProviderFactory implements Function0<Object> {

    public final int kind;

    public SharedProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new NotDestroyedFilter();
            default:
                return new MutexedInstance(new LongSparseArray());
        }
    }
}
