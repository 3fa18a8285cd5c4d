/*
 * A provider that returns a new TokenEncoder on every get; InstanceHolder keeps one shared
 * provider.
 */
package app.ids;

import javax.inject.Provider;

public final class TokenEncoderProvider implements Provider {

    @Override
    public final Object get() {
        return new TokenEncoder();
    }

    public static final class InstanceHolder {
        public static final TokenEncoderProvider INSTANCE = new TokenEncoderProvider();
    }
}
