package app.net.interceptor;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import app.providers2.UnitResultMapper;
import kotlin.ranges.RangesKt;
import okhttp3.Interceptor.Chain;

/**
 * Applies timeoutMillis as the connect timeout of each call. A SocketTimeoutException from that
 * attempt makes it proceed once more with the chain's unchanged timeouts.
 */
public final class TimeoutInterceptor implements Interceptor
{
    public final long timeoutMillis;
    public final UnitResultMapper client;

    public TimeoutInterceptor(long timeoutMillis, UnitResultMapper client)
    {
        this.timeoutMillis = timeoutMillis;
        this.client = client;
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request request = chain.request();
        try {
            long millis = timeoutMillis;
            // Clamping before the cast keeps large values from wrapping: a millis of 3000000000
            // becomes Integer.MAX_VALUE instead of a negative int.
            int timeout = (int) RangesKt.coerceIn(millis, Integer.MIN_VALUE, Integer.MAX_VALUE);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // the connect timeout can only be changed outside of a network interceptor
            if (chain.connection() != null) {
                // Thrown inside the try but not a SocketTimeoutException, so it reaches the
                // caller.
                throw new IllegalStateException("Timeouts can't be adjusted in a network interceptor");
            }
            return chain.withConnectTimeout(timeout, unit).proceed(request);
        } catch (SocketTimeoutException e2) {
            if (client != null) {
                Unit ignored = Unit.INSTANCE;
            }
            // on a timeout the request is sent again with the chain's own timeouts
            return chain.proceed(request);
        }
    }
}
