/*
 * A callback that takes a TelnoNor value but does not use it. It asks the view model to rebuild
 * its settings list from whatever config and contact count the view model currently holds.
 */
package settings.notificationrulesender;

import kotlin.Unit;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

import kotlin.jvm.functions.Function1;

public final class ConfigLoadedHandler implements Function1 {
    public final NotificationRuleSenderViewModel viewModel;

    public ConfigLoadedHandler(NotificationRuleSenderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        TelnoNor telnoNor = (TelnoNor) p0;
        NotificationRuleSenderViewModel.buildSettingsItems(viewModel);
        return Unit.INSTANCE;
    }
}
