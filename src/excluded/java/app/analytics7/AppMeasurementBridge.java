/*
 * Implements AppMeasurementApi by forwarding every call to the single b1_2 held in delegate.
 * Write-style calls (default parameters, events, user id, setting and clearing conditional
 * properties) wrap their arguments and the service in a task object and hand it to delegate.b
 * without waiting for any result. The id and screen-name lookups create a b0_2 holder, pass it
 * inside the task, then read it back through h with a numeric argument and convert it with b0_2.i
 * to the expected type. Conditional-property lists, user properties and the property limit come
 * straight from delegate's own methods.
 */
package app.analytics7;

import android.os.Bundle;

import app.analytics6.AppMeasurementApi;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementBridge implements AppMeasurementApi {
    /**
     * Every method reads this one service; it is set once in the constructor.
     */
    public final b1_2 delegate;

    public AppMeasurementBridge(b1_2 service) {
        delegate = service;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return delegate.e(origin, name);
    }

    @Override
    public final long generateEventId() {
        b1_2 service = delegate;
        b0_2 result = new b0_2();
        service.b(new H0_2(service, result));
        // result.h gets 500L here and b0_2.i is given Long.class; a null value sends control to
        // the local fallback below.
        Long value = (Long) b0_2.i(result.h(500L), Long.class);
        if (value != null) {
            return value;
        }
        // No answer in time: fall back to a locally generated id
        long nanos = System.nanoTime();
        // getClass on service.b discards its result, so a null service.b throws a
        // NullPointerException before any fallback id is built.
        service.b.getClass();
        // XOR of the nanosecond timer and the wall clock seeds a fresh Random for this one call.
        long timeHash = nanos ^ System.currentTimeMillis();
        // service.f is pre-incremented before being added, so two calls that happen to draw the
        // same value r still differ: with counters starting at 0 they return r+1, then r+2. The
        // long sum wraps silently on overflow.
        return new Random(timeHash).nextLong() + ++service.f;
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean isAuth) {
        return delegate.f(origin, name, isAuth);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        b1_2 service = delegate;
        service.b(new v0_2(service, bundle));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        b1_2 service = delegate;
        service.b(new P0_2(service, origin, name, bundle));
    }

    @Override
    public final String getAppInstanceId() {
        b1_2 service = delegate;
        b0_2 result = new b0_2();
        service.b(new G0_2(service, result));
        // This lookup passes 50L to result.h, not the 500L the other lookups use; a null from
        // b0_2.i is returned to the caller as is.
        return (String) b0_2.i(result.h(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        b1_2 service = delegate;
        b0_2 result = new b0_2();
        service.b(new J0_2(service, result));
        return (String) b0_2.i(result.h(500L), String.class);
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        b1_2 service = delegate;
        service.b(new A0_2(service, name));
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        b1_2 service = delegate;
        service.b(new w0_2(service, origin, name, bundle));
    }

    @Override
    public final void setUserId(String id) {
        b1_2 service = delegate;
        service.b(new B0_2(service, id));
    }

    @Override
    public final String getGmpAppId() {
        b1_2 service = delegate;
        b0_2 result = new b0_2();
        service.b(new I0_2(service, result));
        return (String) b0_2.i(result.h(500L), String.class);
    }

    @Override
    public final String getCachedAppInstanceId() {
        b1_2 service = delegate;
        b0_2 result = new b0_2();
        service.b(new F0_2(service, result));
        return (String) b0_2.i(result.h(500L), String.class);
    }

    @Override
    public final int getMaxUserProperties(String appId) {
        return delegate.c(appId);
    }
}
