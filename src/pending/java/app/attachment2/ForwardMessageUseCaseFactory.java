package app.attachment2;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;
import app.state.bind.SwitchProvider;
import app.state.bind.ValueProvider;
import media.classify.FileTypeResolver;

/**
 * Has no id switch and only ever builds ForwardMessageUseCase, from three typed providers and a
 * switch provider.
 */
public final class ForwardMessageUseCaseFactory implements G4.g_2 {
   public final G4.g_2<DispatcherSet> dispatchersProvider;
   public final G4.g_2<GestureSettings> gestureSettingsProvider;
   public final G4.g_2<FileTypeResolver> fileTypeResolverProvider;
   public final SwitchProvider switchProvider;

   public ForwardMessageUseCaseFactory(G4.g_2 dispatchers, G4.g_2 gestureSettings, G4.g_2 fileTypeResolver, SwitchProvider switchProvider) {
      this.dispatchersProvider = dispatchers;
      this.gestureSettingsProvider = gestureSettings;
      this.fileTypeResolverProvider = fileTypeResolver;
      this.switchProvider = switchProvider;
   }

   @Override
   public final Object get() {
      DispatcherSet dispatchers = this.dispatchersProvider.get();
      GestureSettings gestureSettings = this.gestureSettingsProvider.get();
      FileTypeResolver fileTypeResolver = this.fileTypeResolverProvider.get();
      // The switch provider's value must be a ValueProvider, or this cast throws
      // ClassCastException. Every call builds a fresh use case.
      ValueProvider valueProvider = (ValueProvider)this.switchProvider.get();
      return new ForwardMessageUseCase(dispatchers, gestureSettings, fileTypeResolver, valueProvider);
   }
}
