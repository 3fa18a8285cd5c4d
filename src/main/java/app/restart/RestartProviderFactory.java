/*
 * Provides one of two values depending on variant: a RestartAppTask over a Context, or a
 * file-provider authority string.
 */
package app.restart;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class RestartProviderFactory implements Provider {
    /**
     * 0 selects RestartAppTask; every other value selects the authority string.
     */
    public final int variant;
    public final Provider source;

    public RestartProviderFactory(Provider source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Variant 0 needs a dagger.internal.InstanceFactory source holding a Context; any other variant needs a source
        // yielding a String.
        switch (this.variant) {
            case 0:
                {
                    Context context = (Context) ((dagger.internal.InstanceFactory) source).get();
                    return new RestartAppTask(context);
                }
            default:
                {
                    // For a source value "a.b" this gives "a.b.fileprovider"; a null source value
                    // throws NullPointerException here, before the check below.
                    String authority = ((String) source.get()).concat(".fileprovider");
                    Preconditions.checkNotNullFromProvides(authority);
                    return authority;
                }
        }
    }
}
