package selbero.analytics;

import core.database.QueryTransaction;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import queue.EventQueue;
import token.TokenProvider;
import app.upgrade.UpgradeController;

/**
 * Holds shared dependencies. Every createBroker call returns a new AnalyticsReporter over the same
 * instances, and only the bridge varies.
 */
public final class BrokerFactoryImpl implements BrokerFactory {
  public final kotlinx.coroutines.CoroutineScope coroutineScope;
  
  public final Z5.a_2 httpClient;
  
  public final UpgradeController sessionStore;
  
  public final TokenProvider tokenProvider;
  
  public final EventQueue eventQueue;
  
  public final dagger.Lazy<QueryTransaction<DatabaseQuery<?>, DatabaseWrite>> pipelineFactory;
  
  public BrokerFactoryImpl(kotlinx.coroutines.CoroutineScope paramCoroutineScope, Z5.a_2 paramHttpClient, UpgradeController paramUpgradeController, TokenProvider paramTokenProvider, EventQueue paramEventQueue, dagger.Lazy<QueryTransaction<DatabaseQuery<?>, DatabaseWrite>> paramLazy) {
    this.coroutineScope = paramCoroutineScope;
    this.httpClient = paramHttpClient;
    this.sessionStore = paramUpgradeController;
    this.tokenProvider = paramTokenProvider;
    this.eventQueue = paramEventQueue;
    this.pipelineFactory = paramLazy;
  }
  
  @Override
  public final <T> AnalyticsReporter<T> createBroker(ReporterBridge<T> paramReporterBridge) {
    // The bridge goes fifth, between tokenProvider and eventQueue, unlike the constructor order.
    return new AnalyticsReporter<>(this.coroutineScope, this.httpClient, this.sessionStore, this.tokenProvider, paramReporterBridge, this.eventQueue, this.pipelineFactory);
  }
}
