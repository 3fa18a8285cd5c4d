package settings.notificationrulesender;

import app.common.z_2;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

import app.functions.l_2;

public final class ConfigLoadedHandler implements l_2 {
    public final NotificationRuleSenderViewModel viewModel;

    public ConfigLoadedHandler(NotificationRuleSenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The passed config is not read. The list is rebuilt from the view model's stored config and
     * contact count.
     */
    @Override
    public final Object g(Object p0) {
        TelnoNor telnoNor = (TelnoNor) p0;
        NotificationRuleSenderViewModel.buildSettingsItems(viewModel);
        return z_2.a;
    }
}
