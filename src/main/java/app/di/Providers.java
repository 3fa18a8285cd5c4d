package app.di;

import javax.inject.Provider;

import kotlin.LazyKt;

/** Provider helpers for the hand-written factories. */
public final class Providers {

    private Providers() {
    }

    /** A kotlin.Lazy that asks provider once, on first use, and keeps the instance. */
    public static <T> kotlin.Lazy<T> lazy(final Provider<T> provider) {
        return LazyKt.lazy(provider::get);
    }
}
