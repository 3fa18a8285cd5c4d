package normemex;

import app.mail.facade.ObservableProperty;

import normemex.config.NormemexConfig;

/**
 * Load callback. It takes the loaded config as the edited copy unless edits restored from saved
 * state are already there. Either way it renders at least once.
 */
public final class ConfigUpdater implements r5.l_2 {
   public final NormemexViewModel viewModel;
   public final s5.s_2 rendered;

   public ConfigUpdater(NormemexViewModel viewModel, s5.s_2 rendered) {
      this.viewModel = viewModel;
      this.rendered = rendered;
   }

   @Override
   public final Object g(Object value) {
      NormemexConfig config = (NormemexConfig)value;
      NormemexViewModel viewModel = this.viewModel;
      ObservableProperty isConfigUpdated = viewModel.isConfigUpdated;
      z5.g_2<Object>[] properties = NormemexViewModel.properties;
      z5.g_2<Object> property = properties[0];
      boolean configUpdated = (Boolean)isConfigUpdated.value;
      s5.s_2 rendered = this.rendered;
      if(!configUpdated || viewModel.getUpdatedConfig() == null) {
         viewModel.setUpdatedConfig(config);
         Boolean enabled = config.enabled;
         z5.g_2<Object> startEnabledProperty = properties[2];
         viewModel.startEnabled.setValue(startEnabledProperty, enabled);
         viewModel.renderConfig();
         rendered.s = true;
      }
      // When restored edits were kept, they still need a first render.
      if(!rendered.s) {
         viewModel.renderConfig();
         rendered.s = true;
      }
      return c5.z_2.a;
   }
}
