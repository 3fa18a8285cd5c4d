package app.settings5;

import G4.g_2;

import app.account.usecase.SwitchingProvider7;
import app.attachment2.AttachmentUseCaseProvider;
import app.compose.nav.ComposeRouter;
import app.settings6.OrientationLockUseCaseFactory;
import app.settings6.SettingsLoaderFactory;

import language.LanguageManager;

/**
 * Holds one provider per SettingsApplicationViewModel constructor argument. ViewModelFactory shows
 * which argument each one fills; for example, dispatcher supplies the HelpUrlGetAction.
 */
public final class ViewModelDependencies {

   public final g_2<ComposeRouter> settingsStore;
   public final g_2<LanguageManager> userSettingsStore;
   public final SettingsLoaderFactory lockUseCase;
   public final OrientationLockUseCaseFactory orientationUseCase;
   public final AttachmentUseCaseProvider observerUseCase;
   public final SwitchingProvider7 dispatcher;

   public ViewModelDependencies(g_2<ComposeRouter> settingsStore,
                                g_2<LanguageManager> userSettingsStore,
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
