/*
 * Builds one of two objects on demand, chosen by id: with id 0, get() pulls a CoroutineScope and a
 * DataAccountManager from the two stored providers and makes a DataModifyManager; any other id
 * reads the first provider's result as a BrokerFactory and passes it the reporter delegate from
 * the second.
 */
package account.modify;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;
import javax.inject.Provider;

import selbero.analytics.BrokerFactory;
import reporting.EventReporterDelegate;
import selbero.analytics.ReporterProvider;

import account.DataAccountManager;

public final class FlowFactory implements Provider {
  // Selects which object get() builds
  public final int id;
  public final Provider viewScopeProvider;
  public final Provider reporterProvider;

   public FlowFactory(Provider viewScopeProvider, Provider accountManagerProvider, int id) {
      this.id = id;
      this.viewScopeProvider = viewScopeProvider;
      this.reporterProvider = accountManagerProvider;
   }

  @Override
   public final Object get() {
     switch (id) {
       case 0:
         {
           CoroutineScope viewScope = (CoroutineScope) ((Provider) viewScopeProvider).get();
           DataAccountManager accountManager = (DataAccountManager) ((Provider) reporterProvider).get();
           return new DataModifyManager(viewScope, accountManager);
         }
       default:
         // The second provider must itself be a ReporterProvider here, or the cast throws
         // ClassCastException.
         return ((BrokerFactory) viewScopeProvider.get()).create((EventReporterDelegate) ((ReporterProvider) reporterProvider).get());
     }
   }
}
