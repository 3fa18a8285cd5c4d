package selbero.analytics;

import core.database.QueryTransaction;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import queue.EventQueue;
import token.TokenProvider;
import app.upgrade.UpgradeController;

public final class BrokerFactoryImplProvider implements G4.g_2 {
  public final G4.b_2 coroutineScopeProvider;
  
  public final G4.g_2<Z5.a_2> httpClientProvider;
  
  public final G4.g_2<QueryTransaction<DatabaseQuery, DatabaseWrite>> pipelineProvider;
  
  public final G4.g_2<EventQueue> eventQueueProvider;
  
  public final G4.g_2<TokenProvider> tokenProvider;
  
  public final G4.b_2 sessionStoreProvider;
  
  @Override
  public final Object get() {
    D5.L_2 coroutineScope = (D5.L_2)this.coroutineScopeProvider.get();
    Object object = this.httpClientProvider.get();
    UpgradeController upgradeController = (UpgradeController)this.sessionStoreProvider.get();
    TokenProvider tokenProvider = (TokenProvider)this.tokenProvider.get();
    EventQueue pipeline = (EventQueue)this.eventQueueProvider.get();
    G4.g_2 provider2 = this.pipelineProvider;
    return new BrokerFactoryImpl(coroutineScope, (Z5.a_2)object, (UpgradeController)upgradeController, tokenProvider, pipeline, G4.c_2.a(provider2));
  }
  
  /**
   * The two scoped providers are the scope and the session store. The plain ones are httpClient,
   * token, event queue and pipeline, in that order.
   */
  public BrokerFactoryImplProvider(G4.b_2 paramScopedProvider1, G4.b_2 paramScopedProvider2, G4.g_2 paramProvider1, G4.g_2 paramProvider2, G4.g_2 paramProvider3, G4.g_2 paramProvider4) {
    this.coroutineScopeProvider = paramScopedProvider1;
    this.httpClientProvider = paramProvider1;
    this.sessionStoreProvider = paramScopedProvider2;
    this.tokenProvider = paramProvider2;
    this.eventQueueProvider = paramProvider3;
    this.pipelineProvider = paramProvider4;
  }
}
