package app.providers2;

import com.squareup.moshi.Moshi;

import G4.g_2;

/**
 * Each call configures a fresh builder and builds a separate Moshi.
 */
public final class MoshiProvider implements g_2 {
    @Override
    public final Object get() {
        Moshi.Builder moshiBuilderInstance = (Moshi.Builder) AdapterFactoryProvider.Holder.INSTANCE.get();
        return new Moshi(moshiBuilderInstance);
    }
}
