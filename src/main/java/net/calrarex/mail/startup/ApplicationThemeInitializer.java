/*
 * Applies the app theme at startup, only in the main process and only on Android 10 and up. It
 * takes its fields from the DI component and subscribes to ThemeSetting events on the main
 * dispatcher. It then reads the stored theme synchronously and hands it to the theme provider.
 */
package net.calrarex.mail.startup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.os.Build;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import app.settings2.ThemeSetting;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import kotlin.collections.CollectionsKt;


import kotlin.coroutines.EmptyCoroutineContext;

import java.util.List;

import app.settings6.ApplicationThemeGetter;

import startup.ThemeInitializerCreate;

import theme.ThemeProvider;

public final class ApplicationThemeInitializer implements Initializer<Unit> {
    public CoroutineScope scope;
    public ApplicationThemeGetter themeSettings;
    public ThemeProvider themeProvider;
    public events.EventBus eventBus;

    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // AppInitializer creates each listed class before this one. DiInitializer has to be on the
        // list because create fetches its result.
        return CollectionsKt.listOf(new Class[]{MetricInitializer.class, UncaughtExceptionHandlerInitializer.class, ModulesPreInitializer.class, DiInitializer.class});
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        // Build.VERSION_CODES.Q is API 29. In other processes, and on older versions, create
        // returns without setting any field.
        if (BrowserUtils.isMainProcess(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // initializeComponent returns the instance already built for DiInitializer. get cannot
            // meet an empty Optional here, because that class returns empty only outside the main
            // process.
            AppInitializer.getInstance(context).initializeComponent(DiInitializer.class).get().inject(this);
            // A theme chosen in the settings comes on the event bus and is applied at once.
            this.eventBus.subscribe(kotlinx.coroutines.CoroutineScopeKt.plus(this.scope, kotlinx.coroutines.Dispatchers.getMain()), event -> {
                // Events of any other type are ignored.
                if (event instanceof ThemeSetting) {
                    this.themeProvider.accept((ThemeSetting) event);
                }
                return Unit.INSTANCE;
            });
            // Blocks until the stored application theme has been read
            ThemeSetting settings;
            try {
                settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ThemeInitializerCreate(this));
            } catch (InterruptedException e) {
                // Interrupted while waiting: startup fails as the blocking read would in Kotlin.
                throw new IllegalStateException(e);
            }
            // When the read returns null, no theme is applied.
            if (settings != null) {
                ThemeProvider themeProvider = this.themeProvider;
                if (themeProvider == null) {
                    themeProvider = null;
                }
                themeProvider.accept(settings);
            }
        }
        return Unit.INSTANCE;
    }
}
