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
      implements kotlin.jvm.functions.Function2 {
   public final SettingsApplicationViewModel viewModel;

   public ObserveLanguageCoroutine(SettingsApplicationViewModel settingsApplicationViewModel,
                                   kotlin.coroutines.Continuation<? super ObserveLanguageCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation)continuation);
      this.viewModel = settingsApplicationViewModel;
   }

   @Override
   public final Object p(Object obj, Object obj2) {
      // The emitted locale is dropped here. rebuildItems reads the current value itself.
      return ((ObserveLanguageCoroutine)r((kotlin.coroutines.Continuation)obj2, (ApplicationLocale)obj)).u(kotlin.Unit.a);
   }

   @Override
   public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation,
                                    Object obj) {
      return new ObserveLanguageCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object u(Object obj) {
      kotlin.ResultKt.a(obj);
      SettingsApplicationViewModel settingsApplicationViewModel = this.viewModel;
      if (settingsApplicationViewModel.appSettings != null) {
         if (Build.VERSION.SDK_INT < 29 || settingsApplicationViewModel.languageInfo != null) {
            if (settingsApplicationViewModel.isLargeScreen != null) {
               settingsApplicationViewModel.rebuildItems();
            }
         }
      }
      return kotlin.Unit.a;
   }
}
