package app.settings5;

import android.os.Build;

import app.model2.ApplicationLocale;

@i5.f_2(
      c = "net.calrarex.mail.presentation.fragment.settings.application.SettingsApplicationViewModel$observeApplicationLanguage$1",
      f = "SettingsApplicationViewModel.kt",
      l = {},
      m = "invokeSuspend")
public final class ObserveLanguageCoroutine
      extends i5.j_2
      implements r5.p_2 {
   public final SettingsApplicationViewModel viewModel;

   public ObserveLanguageCoroutine(SettingsApplicationViewModel settingsApplicationViewModel,
                                   g5.e_2<? super ObserveLanguageCoroutine> continuation) {
      super(2, (g5.e_2)continuation);
      this.viewModel = settingsApplicationViewModel;
   }

   @Override
   public final Object p(Object obj, Object obj2) {
      // The emitted locale is dropped here. rebuildItems reads the current value itself.
      return ((ObserveLanguageCoroutine)r((g5.e_2)obj2, (ApplicationLocale)obj)).u(c5.z_2.a);
   }

   @Override
   public final g5.e_2 r(g5.e_2 continuation,
                                    Object obj) {
      return new ObserveLanguageCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object u(Object obj) {
      c5.m_2.a(obj);
      SettingsApplicationViewModel settingsApplicationViewModel = this.viewModel;
      if (settingsApplicationViewModel.appSettings != null) {
         if (Build.VERSION.SDK_INT < 29 || settingsApplicationViewModel.languageInfo != null) {
            if (settingsApplicationViewModel.isLargeScreen != null) {
               settingsApplicationViewModel.rebuildItems();
            }
         }
      }
      return c5.z_2.a;
   }
}
