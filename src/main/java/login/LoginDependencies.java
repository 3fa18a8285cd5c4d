/*
 * Holds the six providers that LoginViewModelFactory reads on every create call; it only stores
 * them.
 */
package login;

import app.account.usecase.SwitchingProvider5;
import app.account.usecase.AccountSettingsLoadProvider;

import app.loginalert.SwitchingProvider;

import app.compose.nav.ComposeRouter;

import app.state.bind.WrappingProvider;

import app.settings6.SettingsUseCaseProvider;

public final class LoginDependencies {
   /**
    * Its get() result is used as an AccountSettingsLoadAction.
    */
   public final AccountSettingsLoadProvider accountRepository;
   /**
    * Its get() result is used as an AuthHost.
    */
   public final SwitchingProvider authGateway;
   /**
    * Its get() result is used as an ApplicationThemeGetter.
    */
   public final SettingsUseCaseProvider cryptoProvider;
   /**
    * Supplies the ComposeRouter passed to each view model.
    */
   public final javax.inject.Provider<ComposeRouter> sessionProvider;
   /**
    * Its get() result is used as an AccountSetSelectedIdUseCase.
    */
   public final SwitchingProvider5 userInfoRepository;
   /**
    * Its get() result is used as a TextProvider.
    */
   public final WrappingProvider userRepository;


   public LoginDependencies(javax.inject.Provider sessionProvider, SwitchingProvider authGateway, WrappingProvider userRepository, AccountSettingsLoadProvider accountRepository, SwitchingProvider5 userInfoRepository, SettingsUseCaseProvider cryptoProvider) {
      this.sessionProvider = sessionProvider;
      this.authGateway = authGateway;
      this.userRepository = userRepository;
      this.accountRepository = accountRepository;
      this.userInfoRepository = userInfoRepository;
      this.cryptoProvider = cryptoProvider;
   }
}
