/*
 * Runs the start step of the upgrade source at startup in the main process, after the DI component
 * and WorkManager exist. The DI component fills scopeHolder. start runs on the calling thread
 * before create returns, and ModulesInitializer lists this class, so its modules start only after
 * this call.
 */
package net.calrarex.mail.startup;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;
import androidx.work.WorkManagerInitializer;

import app.di.binding.SourceBinding;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import kotlin.collections.CollectionsKt;


import java.util.List;

public final class UpgradeInitializer implements Initializer<Unit> {
    /**
     * Stays null until inject fills it during create.
     */
    public SourceBinding scopeHolder;

    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return CollectionsKt.listOf(new Class[]{MetricInitializer.class, UncaughtExceptionHandlerInitializer.class, ModulesPreInitializer.class, DiInitializer.class, WorkManagerInitializer.class});
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        if (BrowserUtils.isMainProcess(context)) {
            AppInitializer.getInstance(context).initializeComponent(DiInitializer.class).get().inject(this);
            SourceBinding sourceBinding = this.scopeHolder;
            if (sourceBinding == null) {
                sourceBinding = null;
            }
            sourceBinding.source.start();
        }
        return Unit.INSTANCE;
    }
}
