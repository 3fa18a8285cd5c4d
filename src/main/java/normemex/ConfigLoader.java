/*
 * Finishes a config save: it receives the save task's boxed result, then either closes the screen
 * or shows the error dialog, and last hides the loading indicator. NormemexViewModel.handleAction
 * builds it with the config being saved. It reads the view model's router, startEnabled, event
 * live data and state live data.
 */
package normemex;

import app.mail.facade.ObservableProperty;

import androidx.lifecycle.MutableLiveData;

import normemex.config.NormemexConfig;

public final class ConfigLoader implements kotlin.jvm.functions.Function1 {
   public final NormemexViewModel viewModel;
   public final NormemexConfig config;

   public ConfigLoader(NormemexViewModel viewModel, NormemexConfig config) {
      this.viewModel = viewModel;
      this.config = config;
   }

   @Override
   public final Object invoke(Object result) {
      NormemexViewModel viewModel = this.viewModel;
      // The result arrives boxed and must be unboxed before throwOnFailure can inspect it.
      Object value = app.common.ResultBoxingKt.unboxResult(result);
      try {
         // On success the screen closes. On failure it closes quietly only if the normemex
         // started disabled and the config being saved is still disabled; otherwise the error
         // dialog is shown.
         kotlin.ResultKt.throwOnFailure(value);
         kotlin.Unit unit = (kotlin.Unit)value;
         viewModel.router.goBack();
      } catch (Throwable e) {
         ObservableProperty startEnabled = viewModel.startEnabled;
         kotlin.reflect.KProperty<Object> property = NormemexViewModel.properties[2];
         if(kotlin.jvm.internal.Intrinsics.areEqual((Boolean)startEnabled.value, Boolean.FALSE) && !this.config.enabled) {
            viewModel.router.goBack();
         } else {
            ShowErrorDialogEvent event = new ShowErrorDialogEvent();
            viewModel.eventLiveData.emit(event);
         }
      }
      // This runs after either outcome. Mask 1 keeps the item list and sets isLoadingShown to
      // false, which undoes the true that the back path set before the save started.
      MutableLiveData stateLiveData = viewModel.stateLiveData;
      Object state = stateLiveData.getValue();
      if(state != null) {
         stateLiveData.setValue(NormemexViewState.copy((NormemexViewState)state, null, false, 1));
      }
      return kotlin.Unit.INSTANCE;
   }
}
