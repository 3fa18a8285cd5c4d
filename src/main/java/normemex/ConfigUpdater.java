/*
 * Applies a config delivered to NormemexViewModel and makes sure the screen is rendered at least
 * once. It adopts the config as the edited one unless the user already has edits. The rendered
 * flag is a shared reference, so its value persists across calls of the same instance.
 */
package normemex;

import app.mail.facade.ObservableProperty;

import normemex.config.NormemexConfig;

public final class ConfigUpdater implements kotlin.jvm.functions.Function1 {
   public final NormemexViewModel viewModel;
   public final kotlin.jvm.internal.Ref.BooleanRef rendered;

   public ConfigUpdater(NormemexViewModel viewModel, kotlin.jvm.internal.Ref.BooleanRef rendered) {
      this.viewModel = viewModel;
      this.rendered = rendered;
   }

   @Override
   public final Object invoke(Object value) {
      NormemexConfig config = (NormemexConfig)value;
      NormemexViewModel viewModel = this.viewModel;
      ObservableProperty isConfigUpdated = viewModel.isConfigUpdated;
      kotlin.reflect.KProperty<Object>[] properties = NormemexViewModel.properties;
      kotlin.reflect.KProperty<Object> property = properties[0];
      boolean configUpdated = (Boolean)isConfigUpdated.value;
      kotlin.jvm.internal.Ref.BooleanRef rendered = this.rendered;
      // Edits survive a later delivery: once isConfigUpdated is true and an edited config exists,
      // the incoming config is ignored. Otherwise the incoming config's enabled value also becomes
      // the startEnabled baseline that ConfigLoader checks after a failed save.
      if(!configUpdated || viewModel.getUpdatedConfig() == null) {
         viewModel.setUpdatedConfig(config);
         Boolean enabled = config.enabled;
         kotlin.reflect.KProperty<Object> startEnabledProperty = properties[2];
         viewModel.startEnabled.setValue(startEnabledProperty, enabled);
         viewModel.renderConfig();
         rendered.element = true;
      }
      // Covers the kept-edits case: the preserved config is drawn on the first call only, and
      // later calls do nothing.
      if(!rendered.element) {
         viewModel.renderConfig();
         rendered.element = true;
      }
      return kotlin.Unit.INSTANCE;
   }
}
