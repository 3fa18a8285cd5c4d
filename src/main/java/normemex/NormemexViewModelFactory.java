/*
 * Creates NormemexViewModel for the assisted factory interface. Each call takes a router and the
 * load and save use cases from the NormemexDependencies providers and passes them on with the
 * given SavedStateHandle.
 */
package normemex;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.normemex.NormemexConfigGetUseCase;
import app.normemex.UserRequestHandler;
import app.compose.nav.ComposeRouter;

public final class NormemexViewModelFactory implements NormemexViewModel.Factory {
   public final NormemexDependencies dependencies;

   public NormemexViewModelFactory(NormemexDependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final NormemexViewModel createViewModel(SavedStateHandle savedState) {
      NormemexDependencies dependencies = this.dependencies;
      ComposeRouter router = dependencies.routerProvider.get();
      // The use case providers are cast to the types that the view model constructor takes.
      NormemexConfigGetUseCase loadUseCase = (NormemexConfigGetUseCase)dependencies.loadUseCaseProvider.get();
      UserRequestHandler saveUseCase = (UserRequestHandler)dependencies.saveUseCaseProvider.get();
      return new NormemexViewModel(savedState, router, loadUseCase, saveUseCase);
   }
}
