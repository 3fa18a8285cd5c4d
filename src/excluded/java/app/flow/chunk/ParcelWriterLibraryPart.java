package app.flow.chunk;

import com.google.android.gms.internal.measurement.FlagHolder;
import com.google.android.gms.internal.measurement.FlagValues;

import java.util.List;

import app.analytics6.Provider;
import app.analytics6.Settings2;

/**
 * The part of app/flow/chunk/ParcelWriter.java that is Firebase's own code: a measurement flag.
 */
public final class ParcelWriterLibraryPart implements Provider {

    @Override
    public Object get() {
        List entries = Settings2.flags;
        return ((FlagValues) FlagHolder.INSTANCE.supplier.value).read();
    }
}
