/*
 * Bundles the collaborators of the notification settings screen into one holder whose fields are
 * all final and set once by the constructor.
 */
package app.settings.notification;

import app.compose.nav.ComposeRouter;
import app.notify2.BooleanCommandFactory;
import app.providers.ModelProvider;
import app.push.settings.PushSettingsFlowFactory;
import app.push.settings.PushSettingsParamsFactory;
import javax.inject.Provider;
import mail.modification.merge.ServiceProvider;

public final class NotificationsDependencies {

    /**
     * A Provider rather than an instance, so a router is obtained only when get is called.
     */
    public final Provider<ComposeRouter> routerProvider;

    public final ServiceProvider serviceProvider;

    public final PushSettingsFlowFactory pushSettingsFlowFactory;

    public final PushSettingsParamsFactory pushSettingsParamsFactory;

    public final ModelProvider modelProvider;

    public final BooleanCommandFactory booleanProvider;

    /**
     * Stores each argument as given; none is checked for null, and the raw Provider is kept as the
     * router provider.
     */
    public NotificationsDependencies(Provider routerProvider, ServiceProvider serviceProvider, PushSettingsFlowFactory pushSettingsFlowFactory, PushSettingsParamsFactory pushSettingsParamsFactory, ModelProvider modelProvider, BooleanCommandFactory booleanProvider) {
        this.routerProvider = routerProvider;
        this.serviceProvider = serviceProvider;
        this.pushSettingsFlowFactory = pushSettingsFlowFactory;
        this.pushSettingsParamsFactory = pushSettingsParamsFactory;
        this.modelProvider = modelProvider;
        this.booleanProvider = booleanProvider;
    }
}
