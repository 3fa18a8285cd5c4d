/*
 * Builds a BrokerFactoryImpl from six injected providers. get resolves five of them on every call
 * and passes the transaction provider through unresolved, wrapped so it caches its first value.
 * The providers are raw types and are cast in get, so a provider of the wrong type fails there
 * with ClassCastException.
 */
package selbero.analytics;

import core.database.QueryTransaction;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import app.cooldown.ConnectionAwareCooldownFactory;
import network.NetworkStateProvider;
import app.upgrade.UpgradeController;

public final class BrokerFactoryImplProvider implements javax.inject.Provider {
  public final javax.inject.Provider coroutineScopeProvider;
  
  public final javax.inject.Provider<app.concurrent.DispatcherSet> httpClientProvider;
  
  public final javax.inject.Provider<QueryTransaction<DatabaseQuery<?>, DatabaseWrite>> pipelineProvider;
  
  public final javax.inject.Provider<ConnectionAwareCooldownFactory> eventQueueProvider;
  
  public final javax.inject.Provider<NetworkStateProvider> tokenProvider;
  
  public final javax.inject.Provider sessionStoreProvider;
  
  /**
   * Every call makes a new factory, and with it a new caching wrapper. The cached transaction is
   * therefore shared only by reporters from the same factory.
   */
  @Override
  public final Object get() {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.coroutineScopeProvider.get();
    Object object = this.httpClientProvider.get();
    UpgradeController upgradeController = (UpgradeController)this.sessionStoreProvider.get();
    NetworkStateProvider tokenProvider = this.tokenProvider.get();
    ConnectionAwareCooldownFactory pipeline = this.eventQueueProvider.get();
    javax.inject.Provider provider2 = this.pipelineProvider;
    // dagger.internal.DoubleCheck.provider returns a provider that calls pipelineProvider once, on
    // first use, and hands back that same instance afterwards.
    return new BrokerFactoryImpl(coroutineScope, (app.concurrent.DispatcherSet)object, upgradeController, tokenProvider, pipeline, dagger.internal.DoubleCheck.provider(provider2));
  }
  
  /**
   * The arguments are not stored in order. The first goes to the scope, the third to the
   * dispatcher set and the second to the upgrade controller. The fourth, fifth and sixth go to the
   * network state, cooldown and transaction providers.
   */
  public BrokerFactoryImplProvider(javax.inject.Provider paramScopedProvider1, javax.inject.Provider paramScopedProvider2, javax.inject.Provider paramProvider1, javax.inject.Provider paramProvider2, javax.inject.Provider paramProvider3, javax.inject.Provider paramProvider4) {
    this.coroutineScopeProvider = paramScopedProvider1;
    this.httpClientProvider = paramProvider1;
    this.sessionStoreProvider = paramScopedProvider2;
    this.tokenProvider = paramProvider2;
    this.eventQueueProvider = paramProvider3;
    this.pipelineProvider = paramProvider4;
  }
}
