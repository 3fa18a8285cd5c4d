/*
 * As a retry policy it keeps no state, never allows another attempt and reports a 15-second delay.
 * closeIgnoring closes a BufferedSource and swallows a close failure if the throwable, or any
 * cause in its chain, has a class listed in ignoredTypes. Otherwise it rethrows the original
 * failure through sneakyThrow.
 */
package app.retry;

import app.analytics6.Provider;
import app.analytics6.Settings2;

import app.mail.data.RepeatControllerData;

import okio.BufferedSource;

import kotlin.collections.ArraysKt;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class FixedDelayRetryPolicy implements RetryPolicy, Provider {

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public Object get() {
        // reads the shared defaults before the flag lookup
        List list = Settings2.flags;
        return z5_2.X.get().j0();
    }

    @Override
    public final long getDelay() {
        return 15000L;
    }

    @Override
    public final void onNewIteration(RepeatControllerData previousResponse) {
    }

    public static void closeIgnoring(BufferedSource bufferedSource, KClass... ignoredTypes) {
        try {
            bufferedSource.close();
        } catch (Throwable error) {
            // Matching compares exact classes, so a subclass of a listed type does not count. With
            // IOException listed, a RuntimeException caused by an IOException is swallowed, but a
            // SocketTimeoutException is rethrown.
            boolean matched = ArraysKt.contains(ignoredTypes, Reflection.getOrCreateKotlinClass(error.getClass()));
            Throwable current = error;
            // walk the cause chain until an ignored type is found or the chain ends
            while (!matched && current.getCause() != null && !Intrinsics.areEqual(current.getCause(), current)) {
                current = current.getCause();
                if (current == null) {
                    throw new IllegalArgumentException("Cause can't be null at this point");
                }
                matched = ArraysKt.contains(ignoredTypes, Reflection.getOrCreateKotlinClass(current.getClass()));
            }
            if (!matched) {
                throw sneakyThrow(error);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
