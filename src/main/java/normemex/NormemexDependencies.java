/*
 * Holds the three providers that NormemexViewModelFactory needs. Nothing is resolved here; each
 * factory call asks the providers again for the router and for the load and save use cases.
 */
package normemex;

import app.normemex.NormemexConfigGetUseCaseProvider;
import app.normemex.UserRequestHandlerProvider;
import app.compose.nav.ComposeRouter;

public final class NormemexDependencies {
   public final javax.inject.Provider<ComposeRouter> routerProvider;
   public final NormemexConfigGetUseCaseProvider loadUseCaseProvider;
   public final UserRequestHandlerProvider saveUseCaseProvider;

   public NormemexDependencies(javax.inject.Provider routerProvider, NormemexConfigGetUseCaseProvider loadUseCaseProvider, UserRequestHandlerProvider saveUseCaseProvider) {
      this.routerProvider = routerProvider;
      this.loadUseCaseProvider = loadUseCaseProvider;
      this.saveUseCaseProvider = saveUseCaseProvider;
   }
}
