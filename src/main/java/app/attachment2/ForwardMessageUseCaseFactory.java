/*
 * Assembles a new ForwardMessageUseCase on each get() from four providers, read in the order
 * dispatchers, gesture settings, file type resolver, switch provider. The fourth is a
 * SwitchProvider whose result is cast to ValueProvider.
 */
package app.attachment2;

import app.concurrent.DispatcherSet;
import app.settings7.GestureSettings;
import app.state.bind.SwitchProvider;
import app.state.bind.ValueProvider;
import media.classify.FileTypeResolver;

public final class ForwardMessageUseCaseFactory implements javax.inject.Provider {
   public final javax.inject.Provider<DispatcherSet> dispatchersProvider;
   public final javax.inject.Provider<GestureSettings> gestureSettingsProvider;
   public final javax.inject.Provider<FileTypeResolver> fileTypeResolverProvider;
   public final SwitchProvider switchProvider;

   /**
    * Raw providers are stored in generically typed fields, so each element type is checked only
    * when get() reads and casts the value.
    */
   public ForwardMessageUseCaseFactory(javax.inject.Provider dispatchers, javax.inject.Provider gestureSettings, javax.inject.Provider fileTypeResolver, SwitchProvider switchProvider) {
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
      // The cast makes a result that is not a ValueProvider throw ClassCastException.
      ValueProvider valueProvider = (ValueProvider)this.switchProvider.get();
      return new ForwardMessageUseCase(dispatchers, gestureSettings, fileTypeResolver, valueProvider);
   }
}
