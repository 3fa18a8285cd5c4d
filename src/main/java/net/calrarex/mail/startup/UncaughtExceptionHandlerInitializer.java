/*
 * Installs CrashReportingHandler as the default uncaught exception handler in the main process,
 * once Crashlytics is set up.
 */
package net.calrarex.mail.startup;

import android.content.Context;

import androidx.startup.Initializer;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import startup.CrashReportingHandler;

import java.util.Collections;
import java.util.List;

public final class UncaughtExceptionHandlerInitializer implements Initializer<Unit> {
    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(MetricInitializer.class);
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        if (BrowserUtils.isMainProcess(context)) {
            // The previous default handler is read first and handed to the wrapper rather than
            // dropped; it may be null.
            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(defaultHandler));
        }
        return Unit.INSTANCE;
    }
}
