/*
 * A Provider that builds a new ReplyPrefixer on every get call; the holder class keeps one shared
 * provider instance in INSTANCE.
 */
package app.mail3;

import javax.inject.Provider;

public final class ReplyPrefixerProvider implements Provider {
    public static final class ReplyPrefixerHolder {
        public static final ReplyPrefixerProvider INSTANCE = new ReplyPrefixerProvider();
    }

    @Override
    public final Object get() {
        return new ReplyPrefixer();
    }
}
