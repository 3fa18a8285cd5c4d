/*
 * Starts app modules once the DI component, the upgrade step and WorkManager are ready, and only
 * in the main process. After injecting its fields it calls start on three of them in a fixed
 * order. It then launches ModulesStartBlock in the injected scope without waiting for it.
 */
package net.calrarex.mail.startup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.alert.di.AlertViewModelProvider;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;
import androidx.work.WorkManagerInitializer;

import app.di.binding.ItemBinding;

import kotlin.Unit;

import app.ui.compat.BrowserUtils;

import kotlin.collections.CollectionsKt;


import java.util.List;

import app.notification.NotificationHelperFactory;

import startup.ModulesStartBlock;

import app.translation3.TranslationHistoryProviderFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ModulesInitializer implements Initializer<Unit> {
    /**
     * The scope for the launched block. Like the other four fields, it stays null until inject
     * fills it during create.
     */
    public CoroutineScope scope;
    public ItemBinding listenerOne;
    public TranslationHistoryProviderFactory listenerTwo;
    public AlertViewModelProvider listenerThree;
    public NotificationHelperFactory listenerFour;

    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // Because UpgradeInitializer is listed, its source has already started when these modules
        // start. WorkManagerInitializer is listed so WorkManager is initialized before create
        // runs.
        return CollectionsKt.listOf(new Class[]{MetricInitializer.class, UncaughtExceptionHandlerInitializer.class, ModulesPreInitializer.class, DiInitializer.class, UpgradeInitializer.class, WorkManagerInitializer.class});
    }

    @Override // androidx.startup.Initializer
    public final Unit create(Context context) {
        if (BrowserUtils.isMainProcess(context)) {
            AppInitializer.getInstance(context).initializeComponent(DiInitializer.class).get().inject(this);
            ItemBinding itemBinding = this.listenerOne;
            ItemBinding itemBinding2 = itemBinding;
            if (itemBinding == null) {
                itemBinding2 = null;
            }
            // These start in order on the calling thread: the item model, then the translation
            // repository, then the alert component, and only after them is the block launched.
            itemBinding2.model.start();
            TranslationHistoryProviderFactory translationHistoryProviderFactory = this.listenerTwo;
            TranslationHistoryProviderFactory translationHistoryProviderFactory2 = translationHistoryProviderFactory;
            if (translationHistoryProviderFactory == null) {
                translationHistoryProviderFactory2 = null;
            }
            translationHistoryProviderFactory2.repository.start();
            AlertViewModelProvider alertViewModelProvider = this.listenerThree;
            AlertViewModelProvider alertViewModelProvider2 = alertViewModelProvider;
            if (alertViewModelProvider == null) {
                alertViewModelProvider2 = null;
            }
            alertViewModelProvider2.component.start();
            CoroutineScope coroutineScope = this.scope;
            // launch returns at once, so create finishes without waiting for ModulesStartBlock,
            // which runs on the scope's dispatcher.
            BuildersKt.launch(coroutineScope != null ? coroutineScope : null, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModulesStartBlock(this, null));
        }
        return Unit.INSTANCE;
    }
}
