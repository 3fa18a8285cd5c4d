/*
 * Android application class that sets the app up only in the main process. onCreate gets the
 * dependency component from AndroidX Startup through DiInitializer, stores it in appComponent and
 * injector, and calls inject(this). It then installs a CrashReporter around the previous default
 * uncaught-exception handler and registers an AppLifecycleObserver on the process lifecycle.
 * onTrimMemory converts platform trim levels to MemoryPressureLevel values and passes them to
 * memoryManager.source.setCallback.
 */
package net.calrarex.mail;

import android.app.Application;
import android.content.ComponentCallbacks2;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import app.ui.compat.BrowserUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di.AppInjector;

import app.folders.items.FolderUsageItem;

import email.holder.ModelHolder;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import app.lifecycle.ActionCallable;
import app.lifecycle.AppLifecycleObserver;
import app.lifecycle.CrashReporter;

import app.analytics.AnalyticsTracker;

import logging.AppLogger;

import app.model2.MemoryPressureLevel;

import net.calrarex.mail.startup.DiInitializer;

public final class MailApplication extends Application {
    public static final int DEFAULT_FLAG;
    public AppInjector appComponent;
    /** The component under the name the attachment preview reads it by; set with appComponent. */
    public AppInjector injector;
    public AnalyticsTracker analyticsTracker;
    public FolderUsageItem folderUsage;
    public ModelHolder memoryManager;

    public MailApplication() {
        LazyKt.lazy(new ActionCallable(0, this));
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Other processes skip all setup, so appComponent, injector and the other fields stay
        // unset there. onTrimMemory checks the same condition before it reads memoryManager.
        if (!BrowserUtils.isMainProcess(this)) {
            return;
        }

        AppLogger.d("Application started:\n                build type: release\n                flavor: production\n                version name: 1.7.2, \n                version code: 1070203, \n                build date: " + DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS").withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(1762162202050L)) + "\n            ");

        // AppInitializer runs DiInitializer once and caches its result, so later lookups of the
        // same initializer return the same value.
        AppInjector appInjector = AppInitializer.getInstance(this).initializeComponent(DiInitializer.class).get();

        appComponent = appInjector;
        injector = appInjector;


        appInjector.inject(this);

        // The current handler is read before it is replaced, so CrashReporter receives it as the
        // previous one.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, defaultUncaughtExceptionHandler));

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));
    }

    @Override
    public final void onTrimMemory(int level) {
        MemoryPressureLevel memoryTrimLevel = null;

        if (!BrowserUtils.isMainProcess(this)) {
            super.onTrimMemory(level);
            return;
        }

        // Maps the platform trim level to the app's memory level.
        if (level != ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            // Android running levels map to MODERATE, LOW and CRITICAL; UI_HIDDEN and BACKGROUND
            // map to BACKGROUND.
            if (level != ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                if (level != ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                    if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                        memoryTrimLevel = MemoryPressureLevel.BACKGROUND;
                    } else if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                        memoryTrimLevel = MemoryPressureLevel.MODERATE;
                    } else if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                        memoryTrimLevel = MemoryPressureLevel.CRITICAL;
                    }
                } else {
                    memoryTrimLevel = MemoryPressureLevel.CRITICAL;
                }
            } else {
                memoryTrimLevel = MemoryPressureLevel.LOW;
            }
        } else {
            memoryTrimLevel = MemoryPressureLevel.MODERATE;
        }



        // An unmapped level forwards nothing, and super.onTrimMemory runs on every path.
        // memoryManager is read without a null check, so it must be set before a main-process trim
        // callback arrives.
        if (memoryTrimLevel != null) {
            ModelHolder modelHolder = this.memoryManager;
            modelHolder.source.setCallback(memoryTrimLevel);
        }

        super.onTrimMemory(level);
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
