/*
 * Suspend lambda that the view model's onEach runs on every locale emission. It rebuilds the
 * settings rows only once the screen-size flag, the app settings and, on API 29 and up, the theme
 * setting are all present. invoke makes a fresh instance through create for each call and runs it
 * at once with Unit. The emitted locale is dropped, because rebuildItems reads the current locale
 * itself. The body has no suspension points, so it finishes in one pass.
 */
package app.settings5;

import android.os.Build;

import app.model2.ApplicationLocale;

@kotlin.coroutines.jvm.internal.DebugMetadata(
      c = "net.calrarex.mail.presentation.fragment.settings.application.SettingsApplicationViewModel$observeApplicationLanguage$1",
      f = "SettingsApplicationViewModel.kt",
      l = {},
      m = "invokeSuspend")
public final class ObserveLanguageCoroutine
      extends kotlin.coroutines.jvm.internal.SuspendLambda
      implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SettingsApplicationViewModel viewModel;

   public ObserveLanguageCoroutine(SettingsApplicationViewModel settingsApplicationViewModel,
                                   kotlin.coroutines.Continuation<? super ObserveLanguageCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation)continuation);
      this.viewModel = settingsApplicationViewModel;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((ObserveLanguageCoroutine)create((ApplicationLocale)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object obj,
                                    kotlin.coroutines.Continuation continuation) {
      return new ObserveLanguageCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // Rethrows at once if the coroutine was resumed with a failure, before any state is read.
      kotlin.ResultKt.throwOnFailure(obj);
      SettingsApplicationViewModel settingsApplicationViewModel = this.viewModel;
      if (settingsApplicationViewModel.appSettings != null) {
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || settingsApplicationViewModel.languageInfo != null) {
            if (settingsApplicationViewModel.isLargeScreen != null) {
               settingsApplicationViewModel.rebuildItems();
            }
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
