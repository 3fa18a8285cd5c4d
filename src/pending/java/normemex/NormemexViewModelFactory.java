package normemex;

import androidx.lifecycle.P_2;
import androidx.lifecycle.a0_2;

import app.normemex.NormemexConfigGetUseCase;
import app.normemex.UserRequestHandler;
import app.compose.nav.ComposeRouter;

public final class NormemexViewModelFactory implements NormemexViewModel.Factory {
   public final NormemexDependencies dependencies;

   public NormemexViewModelFactory(NormemexDependencies dependencies) {
      this.dependencies = dependencies;
   }

   /**
    * Builds one view model for the given saved state handle. The router and both use cases are
    * taken from their providers at that moment.
    */
   @Override
   public final a0_2 create(P_2 savedState) {
      NormemexDependencies dependencies = this.dependencies;
      ComposeRouter router = dependencies.routerProvider.get();
      NormemexConfigGetUseCase loadUseCase = (NormemexConfigGetUseCase)dependencies.loadUseCaseProvider.get();
      UserRequestHandler saveUseCase = (UserRequestHandler)dependencies.saveUseCaseProvider.get();
      return new NormemexViewModel(savedState, router, loadUseCase, saveUseCase);
   }
}
