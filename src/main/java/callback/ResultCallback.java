package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import settings.notificationrulesender.NotificationRuleSenderViewModel;

/**
 * kind picks the branch and source must be of the type that branch casts to. Kind 1 observes the
 * contact count of the sender-rule screen: each new count rebuilds its list from the stored config
 * and count, as ConfigLoadedHandler does for the config.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object source;

    public ResultCallback(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default:
                NotificationRuleSenderViewModel.buildSettingsItems((NotificationRuleSenderViewModel) this.source);
                return Unit.INSTANCE;
        }
    }
}
