/*
 * Builds one LoginViewModel per create call. The caller's saved state, initial login, logout
 * reason and flag pass straight through, and each other collaborator comes from a provider in
 * LoginDependencies.
 */
package login;

import androidx.lifecycle.SavedStateHandle;

import app.model2.LogoutReason;

import app.account.usecase.AccountSetSelectedIdUseCase;
import app.account.usecase.AccountSettingsLoadAction;

import app.loginalert.AuthHost;
import app.compose.nav.ComposeRouter;
import app.state.bind.TextProvider;
import app.settings6.ApplicationThemeGetter;

public final class LoginViewModelFactory implements LoginViewModel.Factory {
   public final LoginDependencies dependencies;


   public LoginViewModelFactory(LoginDependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final LoginViewModel create(SavedStateHandle savedStateHandle, String initialLogin, LogoutReason logoutReason, boolean flag) {
      LoginDependencies dependencies = this.dependencies;
      ComposeRouter router = dependencies.sessionProvider.get();
      AuthHost authHost = (AuthHost)dependencies.authGateway.get();
      TextProvider textProvider = (TextProvider)dependencies.userRepository.get();
      AccountSettingsLoadAction accountSettingsLoadAction = (AccountSettingsLoadAction)dependencies.accountRepository.get();
      AccountSetSelectedIdUseCase accountSetSelectedIdAction = (AccountSetSelectedIdUseCase)dependencies.userInfoRepository.get();
      ApplicationThemeGetter themeGetter = (ApplicationThemeGetter)dependencies.cryptoProvider.get();
      // Argument order must match LoginViewModel's constructor: saved state, login, reason, flag,
      // then router, auth host, text provider, settings loader, selected-id use case and theme
      // getter.
      return new LoginViewModel(savedStateHandle, initialLogin, logoutReason, flag, router, authHost, textProvider, accountSettingsLoadAction, accountSetSelectedIdAction, themeGetter);
   }
}
