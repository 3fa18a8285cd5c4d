package normemex;

import app.mail.facade.ObservableProperty;

import androidx.lifecycle.D_2;

import normemex.config.NormemexConfig;

/**
 * Callback for the save task started on back. It always clears the loading flag afterwards,
 * whether the save succeeded or failed.
 */
public final class ConfigLoader implements r5.l_2 {
   public final NormemexViewModel viewModel;
   public final NormemexConfig config;

   public ConfigLoader(NormemexViewModel viewModel, NormemexConfig config) {
      this.viewModel = viewModel;
      this.config = config;
   }

   @Override
   public final Object g(Object result) {
      NormemexViewModel viewModel = this.viewModel;
      Object value = ((c5.l_2)result).s;
      try {
         // On success the screen closes. On failure it closes quietly only if the normemex
         // started disabled and the config being saved is still disabled; otherwise the error
         // dialog is shown.
         c5.m_2.a(value);
         c5.z_2 unit = (c5.z_2)value;
         viewModel.router.goBack();
      } catch (Throwable e) {
         ObservableProperty startEnabled = viewModel.startEnabled;
         z5.g_2<Object> property = NormemexViewModel.properties[2];
         if(s5.k_2.a((Boolean)startEnabled.value, Boolean.FALSE) && !this.config.enabled) {
            viewModel.router.goBack();
         } else {
            ShowErrorDialogEvent event = new ShowErrorDialogEvent();
            viewModel.eventLiveData.emit(event);
         }
      }
      D_2 stateLiveData = viewModel.stateLiveData;
      Object state = stateLiveData.d();
      if(state != null) {
         // Mask 1 keeps the item list and sets isLoadingShown to false.
         stateLiveData.i(NormemexViewState.copy((NormemexViewState)state, null, false, 1));
      }
      return c5.z_2.a;
   }
}
