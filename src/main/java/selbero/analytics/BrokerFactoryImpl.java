/*
 * Creates RemoteAnalyticsReporter instances that share one set of dependencies. The constructor
 * stores the scope, dispatcher set, upgrade controller, network state provider, cooldown factory
 * and transaction provider. Each createBroker call then pairs them with the bridge it is given.
 */
package selbero.analytics;

import core.database.QueryTransaction;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import app.cooldown.ConnectionAwareCooldownFactory;
import network.NetworkStateProvider;
import app.upgrade.UpgradeController;

public final class BrokerFactoryImpl implements BrokerFactory {
  public final kotlinx.coroutines.CoroutineScope coroutineScope;
  
  public final app.concurrent.DispatcherSet httpClient;
  
  public final UpgradeController sessionStore;
  
  public final NetworkStateProvider tokenProvider;
  
  public final ConnectionAwareCooldownFactory eventQueue;
  
  /**
   * Kept as a Provider and not resolved here, so each reporter decides when to fetch a
   * transaction. Every reporter built by this factory gets the same provider.
   */
  public final javax.inject.Provider<QueryTransaction<DatabaseQuery<?>, DatabaseWrite>> pipelineFactory;
  
  public BrokerFactoryImpl(kotlinx.coroutines.CoroutineScope paramCoroutineScope, app.concurrent.DispatcherSet paramHttpClient, UpgradeController paramUpgradeController, NetworkStateProvider paramTokenProvider, ConnectionAwareCooldownFactory paramEventQueue, javax.inject.Provider<QueryTransaction<DatabaseQuery<?>, DatabaseWrite>> paramLazy) {
    this.coroutineScope = paramCoroutineScope;
    this.httpClient = paramHttpClient;
    this.sessionStore = paramUpgradeController;
    this.tokenProvider = paramTokenProvider;
    this.eventQueue = paramEventQueue;
    this.pipelineFactory = paramLazy;
  }
  
  @Override
  public final <T> RemoteAnalyticsReporter<T> createBroker(ReporterBridge<T> paramReporterBridge) {
    // Each call returns a new reporter, and only the bridge differs between them. The bridge goes
    // fifth, between the network state provider and the cooldown factory.
    return new RemoteAnalyticsReporter<>(this.coroutineScope, this.httpClient, this.sessionStore, this.tokenProvider, paramReporterBridge, this.eventQueue, this.pipelineFactory);
  }
}
