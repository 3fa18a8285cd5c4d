package app.ids;

import G4.g_2;

public final class TokenEncoderProvider implements g_2 {

    @Override
    public final Object get() {
        // Each call builds a new encoder; INSTANCE shares only the provider.
        return new TokenEncoder();
    }

    public static final class InstanceHolder {
        public static final TokenEncoderProvider INSTANCE = new TokenEncoderProvider();
    }
}
