/*
 * Turns on Crashlytics collection in the main process. It has no dependencies, and every other
 * startup initializer lists it. So collection is on before the crash handler, the security
 * provider and the DI component are set up.
 */
package net.calrarex.mail.startup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.content.Context;

import androidx.startup.Initializer;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import kotlin.collections.EmptyList;

import java.util.List;

public final class MetricInitializer implements Initializer<Unit> {
    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        if (BrowserUtils.isMainProcess(context)) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
