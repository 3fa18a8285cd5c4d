/*
 * Holds the router provider that FilterSenderViewModelProvider reads once for each view model it
 * creates.
 */
package app.settings.filter2;

import app.compose.nav.ComposeRouter;

public final class FilterSenderDependencies {
   public final javax.inject.Provider<ComposeRouter> repositoryProvider;

   public FilterSenderDependencies(javax.inject.Provider<ComposeRouter> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }
}
