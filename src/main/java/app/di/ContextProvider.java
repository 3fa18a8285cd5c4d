package app.di;

import android.content.Context;
import javax.inject.Provider;

/**
 * Holds the application context; LoaderFactory reads it from value.
 */
public final class ContextProvider implements Provider<Context> {

    public final Context value;

    public ContextProvider(Context value) {
        this.value = value;
    }

    @Override
    public Context get() {
        return this.value;
    }
}
