package selbero.analytics;

import core.database.QueryTransaction;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import queue.EventQueue;
import token.TokenProvider;
import app.upgrade.UpgradeController;

public final class BrokerFactoryImplProvider implements javax.inject.Provider {
  public final javax.inject.Provider coroutineScopeProvider;
  
  public final javax.inject.Provider<Z5.a_2> httpClientProvider;
  
  public final javax.inject.Provider<QueryTransaction<DatabaseQuery<?>, DatabaseWrite>> pipelineProvider;
  
  public final javax.inject.Provider<EventQueue> eventQueueProvider;
  
  public final javax.inject.Provider<TokenProvider> tokenProvider;
  
  public final javax.inject.Provider sessionStoreProvider;
  
  @Override
  public final Object get() {
    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.coroutineScopeProvider.get();
    Object object = this.httpClientProvider.get();
    UpgradeController upgradeController = (UpgradeController)this.sessionStoreProvider.get();
    TokenProvider tokenProvider = (TokenProvider)this.tokenProvider.get();
    EventQueue pipeline = (EventQueue)this.eventQueueProvider.get();
    javax.inject.Provider provider2 = this.pipelineProvider;
    return new BrokerFactoryImpl(coroutineScope, (Z5.a_2)object, (UpgradeController)upgradeController, tokenProvider, pipeline, dagger.internal.DoubleCheck.lazy(provider2));
  }
  
  /**
   * The two scoped providers are the scope and the session store. The plain ones are httpClient,
   * token, event queue and pipeline, in that order.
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
