/*
 * Holds the injected sources that ViewModelFactory needs to build SettingsApplicationViewModel, so
 * the factory takes a single argument. Judging by how the factory uses them, settingsStore
 * supplies the ComposeRouter, userSettingsStore the LanguageManager, lockUseCase a SettingsLoader,
 * orientationUseCase an OrientationLockUseCase, observerUseCase a SettingsStatusLoader and
 * dispatcher the HelpUrlGetAction. Nothing is resolved here: each get runs in createViewModel.
 */
package app.settings5;

import javax.inject.Provider;

import app.account.usecase.SwitchingProvider7;
import app.attachment2.AttachmentUseCaseProvider;
import app.compose.nav.ComposeRouter;
import app.settings6.OrientationLockUseCaseFactory;
import app.settings6.SettingsLoaderFactory;

import language.LanguageManager;

public final class ViewModelDependencies {

   public final Provider<ComposeRouter> settingsStore;
   public final Provider<LanguageManager> userSettingsStore;
   public final SettingsLoaderFactory lockUseCase;
   public final OrientationLockUseCaseFactory orientationUseCase;
   public final AttachmentUseCaseProvider observerUseCase;
   public final SwitchingProvider7 dispatcher;

   public ViewModelDependencies(Provider<ComposeRouter> settingsStore,
                                Provider<LanguageManager> userSettingsStore,
                                SettingsLoaderFactory lockUseCase,
                                OrientationLockUseCaseFactory orientationUseCase,
                                AttachmentUseCaseProvider observerUseCase,
                                SwitchingProvider7 dispatcher) {
      this.settingsStore = settingsStore;
      this.userSettingsStore = userSettingsStore;
      this.lockUseCase = lockUseCase;
      this.orientationUseCase = orientationUseCase;
      this.observerUseCase = observerUseCase;
      this.dispatcher = dispatcher;
   }
}
