/*
 * Builds the AppComponent once at startup in the main process and wraps it in an Optional; any
 * other process gets an empty Optional. The initializers that inject themselves call get on this
 * result, so each of them checks for the main process first.
 */
package net.calrarex.mail.startup;

import android.content.Context;

import androidx.startup.Initializer;

import app.ui.compat.BrowserUtils;

import kotlin.collections.CollectionsKt;

import app.di.AppComponent;
import app.di.AppInjector;

import java.util.Optional;

import java.util.List;

public final class DiInitializer implements Initializer<Optional<AppInjector>> {
    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // Lists the initializers that must run first: Crashlytics, the crash handler and the
        // security provider setup.
        return CollectionsKt.listOf(new Class[]{MetricInitializer.class, UncaughtExceptionHandlerInitializer.class, ModulesPreInitializer.class});
    }

    @Override // androidx.startup.Initializer
    public final Optional<AppInjector> create(Context context) {
        if (!BrowserUtils.isMainProcess(context)) {
            return Optional.empty();
        }
        return Optional.of(new AppComponent(context));
    }
}
