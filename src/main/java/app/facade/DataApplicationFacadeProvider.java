/*
 * Builds a DataApplicationFacade on demand from eighteen injected javax.inject providers. The
 * constructor stores one provider per dependency. get() asks each one for its instance, casts the
 * values of the three raw providers to CoroutineScope, UpgradeController and
 * DataAccountManagerApi, and passes all eighteen in the facade constructor's order. Nothing is
 * cached here, so each get() call yields a new facade.
 */
package app.facade;

import app.account.DataAccountManagerApi;
import app.storage.ResultListener;
import app.storage.SuspendAction;
import app.normemex.factory.UpdateListener;
import app.background.BackgroundInitializer;
import app.cai2.CaiManager;
import app.concurrent.DispatcherSet;
import javax.inject.Provider;
import app.lock2.LockStorage;
import network.NetworkStateProvider;
import app.mail.config.BasePropertyStore;
import app.mail.config.ConfigProperty;
import app.providers.ScreenBinder;
import app.push.PushLifecycle;
import app.storage4.UsageUpdateListener;
import app.update.UpdateManager;
import app.upgrade.UpgradeController;

import kotlinx.coroutines.CoroutineScope;

import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig;

import shortcut.UrlBuilder;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and callers must cast it to
 * the facade type.
 */
public final class DataApplicationFacadeProvider implements Provider {
    /**
     * Field names do not match the types they deliver; for example accountProvider supplies the
     * DispatcherSet. get() reads each field into a variable named after its type.
     */
    public final Provider<DispatcherSet> accountProvider;
    public final Provider<UsageUpdateListener> analyticsProvider;
    public final Provider<BackgroundInitializer> cacheProvider;
    public final Provider<PushLifecycle> contactsProvider;
    /**
     * Raw type: get() casts its value to DataAccountManagerApi.
     */
    public final Provider contextProvider;
    public final Provider<ResultListener> networkProvider;
    public final Provider<CaiManager> notificationProvider;
    public final Provider<ScreenBinder> folderProvider;
    public final Provider<NetworkStateProvider> mailboxProvider;
    public final Provider<SuspendAction> preferencesProvider;
    /**
     * Raw type: get() casts its value to CoroutineScope, the facade's first constructor argument.
     */
    public final Provider settingsProvider;
    public final Provider<UpdateManager> sessionProvider;
    public final Provider<UpdateListener> serverProvider;
    /**
     * Raw type: get() casts its value to UpgradeController.
     */
    public final Provider storageProvider;
    public final Provider<BasePropertyStore> updateInfoProvider;
    public final Provider<LockStorage> userProvider;
    public final Provider<ConfigProperty<ApplicationUpdateConfig>> updateConfigProvider;
    public final Provider<UrlBuilder> urlBuilderProvider;

    /**
     * Parameters are positional. settingsProvider, storageProvider and contextProvider share the
     * raw type Provider, so swapping any two of them still compiles. The mistake only shows up
     * as a failed cast in get().
     */
    public DataApplicationFacadeProvider(Provider settingsProvider, Provider<DispatcherSet> accountProvider, Provider<ScreenBinder> folderProvider, Provider<NetworkStateProvider> mailboxProvider, Provider storageProvider, Provider<UpdateManager> sessionProvider, Provider<ResultListener> networkProvider, Provider<SuspendAction> preferencesProvider, Provider<UsageUpdateListener> analyticsProvider, Provider<CaiManager> notificationProvider, Provider<LockStorage> userProvider, Provider<PushLifecycle> contactsProvider, Provider<BackgroundInitializer> cacheProvider, Provider contextProvider, Provider<UpdateListener> serverProvider, Provider<BasePropertyStore> updateInfoProvider, Provider<ConfigProperty<ApplicationUpdateConfig>> updateConfigProvider, Provider<UrlBuilder> urlBuilderProvider) {
        this.settingsProvider = settingsProvider;
        this.accountProvider = accountProvider;
        this.folderProvider = folderProvider;
        this.mailboxProvider = mailboxProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.notificationProvider = notificationProvider;
        this.userProvider = userProvider;
        this.contactsProvider = contactsProvider;
        this.cacheProvider = cacheProvider;
        this.contextProvider = contextProvider;
        this.serverProvider = serverProvider;
        this.updateInfoProvider = updateInfoProvider;
        this.updateConfigProvider = updateConfigProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public final Object get() {
        CoroutineScope coroutineScope = (CoroutineScope) this.settingsProvider.get();
        DispatcherSet dispatcherSet = this.accountProvider.get();
        ScreenBinder screenBinder = this.folderProvider.get();
        NetworkStateProvider mailboxSource = this.mailboxProvider.get();
        UpgradeController upgradeController = (UpgradeController) this.storageProvider.get();
        UpdateManager updateManager = this.sessionProvider.get();
        ResultListener resultListener = this.networkProvider.get();
        SuspendAction suspendAction = this.preferencesProvider.get();
        UsageUpdateListener usageUpdateListener = this.analyticsProvider.get();
        CaiManager caiManager = this.notificationProvider.get();
        LockStorage lockStorage = this.userProvider.get();
        PushLifecycle pushLifecycle = this.contactsProvider.get();
        BackgroundInitializer backgroundInitializer = this.cacheProvider.get();
        DataAccountManagerApi dataAccountManagerApi = (DataAccountManagerApi) this.contextProvider.get();
        UpdateListener updateListener = this.serverProvider.get();
        BasePropertyStore basePropertyStore = this.updateInfoProvider.get();
        ConfigProperty<ApplicationUpdateConfig> configProperty = this.updateConfigProvider.get();
        UrlBuilder urlBuilder = this.urlBuilderProvider.get();
        // Arguments follow the facade constructor's positional order, which differs from the order
        // the fields are declared in.
        return new DataApplicationFacade(coroutineScope, dispatcherSet, screenBinder, mailboxSource, upgradeController, updateManager, resultListener, suspendAction, usageUpdateListener, caiManager, lockStorage, pushLifecycle, backgroundInitializer, dataAccountManagerApi, updateListener, basePropertyStore, configProperty, urlBuilder);
    }
}
