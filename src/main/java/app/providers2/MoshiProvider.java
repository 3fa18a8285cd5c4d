/*
 * Builds a Moshi instance from the builder that the AdapterFactoryProvider singleton returns; each
 * call yields a new Moshi.
 */
package app.providers2;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

public final class MoshiProvider implements Provider {
    @Override
    public final Object get() {
        Moshi.Builder moshiBuilderInstance = (Moshi.Builder) AdapterFactoryProvider.Holder.INSTANCE.get();
        return moshiBuilderInstance.build();
    }
}
