/*
 * Provides stemmed search-text data for a text and a minimum stem length, and moves the work onto
 * the I/O dispatcher of the injected DispatcherSet. getStems hands the text, the length and this
 * instance to SearchTextPreprocessCoroutine. The instance carries a lazily built LRU cache of 30
 * entries, wrapped in MutexedInstance and keyed by CacheKey, so results are stored per pair of
 * text and stem length.
 */
package app.search2;

import app.account.DataAccountManager;

import app.async.MutexedInstance;
import app.concurrent.DispatcherSet;

import app.language.NameLookup;

import app.text.SegmenterFactory;

import kotlin.jvm.internal.Intrinsics;

import search.SearchTextData;

public final class StemCache implements StemSource {
    public final DispatcherSet database;
    public final SegmenterFactory dispatcher;
    public final NameLookup settings;
    public final DataAccountManager scope;
    /**
     * kotlin.lazy without a mode is synchronized, so the cache is built at most once even if
     * several coroutines reach it first at the same moment.
     */
    public final kotlin.Lazy<MutexedInstance<androidx.collection.LruCache<CacheKey, SearchTextData>>> cache;

    /**
     * Two keys match only when both text and stemMinLength match, so the same text stemmed with
     * different minimum lengths takes separate cache entries.
     */
    public static final class CacheKey {
        public final String text;
        public final int stemMinLength;

        public CacheKey(String text, int stemMinLength) {
            this.text = text;
            this.stemMinLength = stemMinLength;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            return Intrinsics.areEqual(this.text, cacheKey.text) && this.stemMinLength == cacheKey.stemMinLength;
        }

        @Override
        public final int hashCode() {
            // text must not be null here: hashCode calls into it directly, even though equals
            // compares text null-safely.
            return (this.text.hashCode() * 31) + this.stemMinLength;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CacheKey(text=");
            sb.append(this.text);
            sb.append(", stemMinLength=");
            return A.IntSuffixAppender.append(sb, this.stemMinLength, ")");
        }
    }

    public StemCache(DispatcherSet databaseDispatchers, SegmenterFactory dispatcherProvider, NameLookup settings, DataAccountManager scope) {
        this.database = databaseDispatchers;
        this.dispatcher = dispatcherProvider;
        this.settings = settings;
        this.scope = scope;
        // Each StemCache gets its own factory, so no cache is shared between instances.
        this.cache = kotlin.LazyKt.lazy(new LruCacheFactory());
    }

    /**
     * Given a Continuation, this returns either the SearchTextData itself or the suspension marker
     * that withContext yields when the work has not finished.
     */
    @Override
    public final Object getStems(int stemMinLength, String text, kotlin.coroutines.Continuation<? super search.SearchTextData> continuation) {
        // The work runs on database.ioDispatcher, not on the caller's thread.
        return kotlinx.coroutines.BuildersKt.withContext(this.database.ioDispatcher, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super search.SearchTextData>, Object>) (scope, cont) -> new SearchTextPreprocessCoroutine(text, stemMinLength, this).process(cont), continuation);
    }
}
