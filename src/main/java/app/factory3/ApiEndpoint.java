/*
 * Models a request endpoint as a name plus a primary and a fallback path string; by default the
 * fallback is the same as the primary. MappedEndpoint builds both strings lazily, by serializing
 * the two elements of its source pair with its parser adapter, and decodes replies with a separate
 * decoder adapter. SimpleEndpoint holds one fixed path string and uses that string for both. Each
 * lazy value is computed on first access and then cached.
 */
package app.factory3;

import app.shared.contract.Pair;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import java.io.IOException;

public abstract class ApiEndpoint {

    /**
     * SimpleEndpoint keeps this default, so its fallback is its fixed path; MappedEndpoint
     * overrides it with the JSON of source.first().
     */
    public String getFallbackPath() {
        return getPrimaryPath();
    }

    public abstract String getName();

    public abstract String getPrimaryPath();

    public static final class MappedEndpoint<B, R> extends ApiEndpoint {
        public final String name;
        public final Pair<B> source;
        public final JsonAdapter<B> parser;
        public final JsonAdapter<R> decoder;
        public final boolean cacheable;
        public final kotlin.Lazy primaryPath;
        public final kotlin.Lazy fallbackPath;

        public MappedEndpoint(String name, Pair<B> source, JsonAdapter<B> parser, JsonAdapter<R> decoder, boolean cacheable) {
            this.name = name;
            this.source = source;
            this.parser = parser;
            this.decoder = decoder;
            this.cacheable = cacheable;
            // The suppliers capture this before the constructor returns, but kotlin.lazy defers
            // them until the first getValue, and source and parser are already assigned by then.
            PrimaryPathSupplier supplier = new PrimaryPathSupplier(this);
            // kotlin.lazy without a mode is synchronized, so concurrent first reads compute the
            // JSON only once.
            this.primaryPath = kotlin.LazyKt.lazy(supplier);
            SecondaryPathSupplier supplier2 = new SecondaryPathSupplier(this);
            this.fallbackPath = kotlin.LazyKt.lazy(supplier2);
        }

        @Override
        public final String getFallbackPath() {
            return (String) this.fallbackPath.getValue();
        }

        @Override
        public final String getPrimaryPath() {
            return (String) this.primaryPath.getValue();
        }

        @Override
        public final String getName() {
            return this.name;
        }

        /**
         * A null result from the decoder becomes a JsonDataException, so parse never returns null;
         * decoding failures from the adapter propagate as thrown.
         */
        public final R parse(String str) throws IOException {
            R r = this.decoder.fromJson(str);
            if (r == null) {
                throw new JsonDataException();
            }
            return r;
        }
    }

    public static final class SimpleEndpoint extends ApiEndpoint {
        public final String name;
        public final String path;
        public final boolean cacheable;

        public SimpleEndpoint(String name, String path, boolean cacheable) {
            this.name = name;
            this.path = path;
            this.cacheable = cacheable;
        }

        @Override
        public final String getPrimaryPath() {
            return this.path;
        }

        @Override
        public final String getName() {
            return this.name;
        }
    }
}
