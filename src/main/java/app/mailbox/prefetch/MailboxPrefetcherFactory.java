/*
 * A single Provider class serves two bindings, chosen by kind: kind 0 builds a
 * DataAccountMailboxPrefetcher and kind 1 a DataStorageUsageMonitor. Both are built from nine
 * providers that are read again on every get call. The fields are shared slots whose content type
 * depends on kind; for example, executorProvider yields a SubscriptionSource under kind 0 but a
 * KeyValueStorageMapper under kind 1. The constructor that is called fixes kind for the life of
 * the object.
 */
package app.mailbox.prefetch;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import app.account.DataAccountManagerApi;
import app.avatar3.AvatarRepository;
import app.attachment.counter.FileRegistry;
import app.concurrent.DispatcherSet;
import app.ixmeto.IxmeToFactory;
import app.flow.LocalSearchHistoryFactoryApi;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.mailbox.state.SessionFactory;
import app.storage.SuspendAction;
import app.storage4.DataStorageUsageMonitor;
import app.upgrade.UpgradeController;

import analytics.AnalyticsReporter;

import android.content.Context;

import core.database.DatabaseFactory;

import subscription.SubscriptionSource;

public final class MailboxPrefetcherFactory implements Provider
{
	/**
	 * Set only by the constructors, to 0 or 1. get treats any value other than 0 as kind 1.
	 */
	public final int kind;

	public final InstanceFactory contextProvider;
	public final javax.inject.Provider dbProvider;
	public final Provider clientProvider;
	public final Provider executorProvider;
	public final javax.inject.Provider settingsProvider;
	public final Provider storageProvider;
	public final Provider searchProvider;
	public final Provider helperProvider;
	public final Provider sharedProvider;

	/**
	 * The kind 1 constructor: executorProvider and settingsProvider swap places relative to the
	 * other constructor, and sharedProvider must be a javax.inject.Provider, which get casts to.
	 * settingsProvider is the account manager's dagger DelegateFactory, and its dagger.internal.Provider
	 * type is what tells this overload from the kind 0 one.
	 */
	public MailboxPrefetcherFactory(InstanceFactory contextProvider, javax.inject.Provider dbProvider, Provider clientProvider, Provider executorProvider, dagger.internal.Provider settingsProvider, Provider storageProvider, Provider searchProvider, Provider helperProvider, javax.inject.Provider sharedProvider)
	{
		super();
		// Under kind 1 the slots supply, in field order: Context, CoroutineScope, DispatcherSet,
		// KeyValueStorageMapper, DataAccountManagerApi, SuspendAction, FileRegistry,
		// AvatarRepository and AnalyticsReporter.
		kind = 1;
		this.contextProvider = contextProvider;
		this.dbProvider = dbProvider;
		this.clientProvider = clientProvider;
		this.executorProvider = executorProvider;
		this.settingsProvider = settingsProvider;
		this.storageProvider = storageProvider;
		this.searchProvider = searchProvider;
		this.helperProvider = helperProvider;
		this.sharedProvider = sharedProvider;
	}

	/**
	 * Kind 0 constructor. The slots supply Context, CoroutineScope, DispatcherSet,
	 * SubscriptionSource via executorProvider, UpgradeController via settingsProvider,
	 * SessionFactory, DatabaseFactory, LocalSearchHistoryFactoryApi and IxmeToFactory.
	 */
	public MailboxPrefetcherFactory(InstanceFactory contextProvider, javax.inject.Provider dbProvider, Provider clientProvider, javax.inject.Provider settingsProvider, Provider executorProvider, Provider storageProvider, Provider searchProvider, Provider helperProvider, Provider sharedProvider)
	{
		super();
		kind = 0;
		this.contextProvider = contextProvider;
		this.dbProvider = dbProvider;
		this.clientProvider = clientProvider;
		this.settingsProvider = settingsProvider;
		this.executorProvider = executorProvider;
		this.storageProvider = storageProvider;
		this.searchProvider = searchProvider;
		this.helperProvider = helperProvider;
		this.sharedProvider = sharedProvider;
	}

	@Override
	public final Object get()
	{
		// Only kind 0 has a case; every other value falls through to the DataStorageUsageMonitor
		// path below.
		switch (kind)
		{
			case 0:
			{
				// Each get pulls every provider again, so whether instances are shared depends on
				// how those providers are scoped.
				Context context = (Context) this.contextProvider.get();
				CoroutineScope scope = (CoroutineScope) this.dbProvider.get();
				DispatcherSet dispatcherSet = (DispatcherSet) this.clientProvider.get();
				UpgradeController upgradeController = (UpgradeController) this.settingsProvider.get();
				SubscriptionSource subscriptionSource = (SubscriptionSource) this.executorProvider.get();
				SessionFactory sessionFactory = (SessionFactory) this.storageProvider.get();
				DatabaseFactory databaseFactory = (DatabaseFactory) this.searchProvider.get();
				LocalSearchHistoryFactoryApi localSearchHistoryFactoryApi = (LocalSearchHistoryFactoryApi) this.helperProvider.get();
				// Each cast throws ClassCastException if its slot yields another type, so slots
				// must be wired to match this kind.
				IxmeToFactory ixmeToFactory = (IxmeToFactory) this.sharedProvider.get();

				return new DataAccountMailboxPrefetcher(context, scope, dispatcherSet, upgradeController, subscriptionSource, sessionFactory, databaseFactory, localSearchHistoryFactoryApi, ixmeToFactory);
			}
		}

		// Kind 1 path, reached for any kind other than 0.
		Context context = (Context) this.contextProvider.get();
		CoroutineScope scope = (CoroutineScope) this.dbProvider.get();
		DispatcherSet dispatcherSet = (DispatcherSet) this.clientProvider.get();
		KeyValueStorageMapper keyValueStorageMapper = (KeyValueStorageMapper) this.executorProvider.get();
		DataAccountManagerApi accountManager = (DataAccountManagerApi) this.settingsProvider.get();
		SuspendAction suspendAction = (SuspendAction) this.storageProvider.get();
		FileRegistry fileRegistry = (FileRegistry) this.searchProvider.get();
		AvatarRepository avatarRepository = (AvatarRepository) this.helperProvider.get();
		// This cast holds because the kind 1 constructor only accepts a javax.inject.Provider for sharedProvider.
		AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.sharedProvider.get();

		return new DataStorageUsageMonitor(context, scope, dispatcherSet, keyValueStorageMapper, accountManager, suspendAction, fileRegistry, avatarRepository, analyticsReporter);
	}
}
