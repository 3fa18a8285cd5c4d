package app.settings.filter2;

import app.compose.nav.ComposeRouter;

/**
 * Holds the provider that gives each created view model its ComposeRouter.
 */
public final class FilterSenderDependencies {
   public final G4.g_2<ComposeRouter> repositoryProvider;

   public FilterSenderDependencies(G4.g_2<ComposeRouter> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }
}
