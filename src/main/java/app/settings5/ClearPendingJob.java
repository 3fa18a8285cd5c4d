/*
 * Completion handler for the HelpUrlGetAction job: on any outcome it clears the view model's
 * pendingJob, so another request can start.
 */
package app.settings5;

public final class ClearPendingJob implements kotlin.jvm.functions.Function1 {

   public final SettingsApplicationViewModel viewModel;

   public ClearPendingJob(SettingsApplicationViewModel settingsApplicationViewModel) {
      this.viewModel = settingsApplicationViewModel;
   }

   @Override
   public final Object invoke(Object obj) {
      this.viewModel.pendingJob = null;
      return kotlin.Unit.INSTANCE;
   }
}
