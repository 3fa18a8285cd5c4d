/*
 * Closes a Closeable while keeping a pending primary exception as the one that counts. The class
 * also acts as a Provider whose value is read through q6_2.X.
 */
package app.resource;

import app.analytics6.FlagRegistry;
import app.analytics6.Provider;
import app.common.Exceptions;

import com.google.android.gms.internal.measurement.q6_2;

import java.io.Closeable;
import java.util.List;

public final class ResourceCloser implements Provider {
    public static ResourceCloser instance;

    public static final void closeWithException(Closeable closeable, Throwable exception) {
        try {
            if (closeable != null) {
                // A null closeable is a no-op. With no pending exception, a close failure
                // propagates. With one, the close failure is only attached to it as suppressed and
                // the method returns, so the caller still has to throw the original.
                if (exception == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeFailure) {
                        Exceptions.addSuppressed(exception, closeFailure);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public Object provideValue() {
        List flags = FlagRegistry.flags;
        return q6_2.X.get().g();
    }

    // Rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
