package login;

import account.AccountSetSelectedIdProvider;
import app.account.usecase.AccountSettingsLoadProvider;

import loginalert.AuthHostProvider;

import app.compose.nav.ComposeRouter;

import strings.TextProviderFactory;

import theme.ApplicationThemeGetterProvider;

/**
 * Field names do not follow the provider types: cryptoProvider supplies the theme getter,
 * userRepository the text provider, accountRepository the settings loader, and userInfoRepository
 * the selected-id setter.
 */
public final class LoginDependencies {
   public final AccountSettingsLoadProvider accountRepository;
   public final AuthHostProvider authGateway;
   public final ApplicationThemeGetterProvider cryptoProvider;
   public final javax.inject.Provider<ComposeRouter> sessionProvider;
   public final AccountSetSelectedIdProvider userInfoRepository;
   public final TextProviderFactory userRepository;


   public LoginDependencies(javax.inject.Provider sessionProvider, AuthHostProvider authGateway, TextProviderFactory userRepository, AccountSettingsLoadProvider accountRepository, AccountSetSelectedIdProvider userInfoRepository, ApplicationThemeGetterProvider cryptoProvider) {
      this.sessionProvider = sessionProvider;
      this.authGateway = authGateway;
      this.userRepository = userRepository;
      this.accountRepository = accountRepository;
      this.userInfoRepository = userInfoRepository;
      this.cryptoProvider = cryptoProvider;
   }
}
