/*
 * Merges a TelnoNorExtended value with push settings data into one PushNotificationConfiguration.
 * invoke takes the push configuration and the display-defaults flag from the settings object. It
 * then blocks the calling thread while telnoNorCheck runs, and uses the check's Boolean as the
 * mark-as-seen flag.
 */
package app.push.settings;

import kotlinx.coroutines.CoroutineScope;
import app.model2.PushConfiguration;
import app.model2.PushNotificationConfiguration;
import kotlin.coroutines.CoroutineContext;
import mail.imn.config.TelnoNorExtended;
import kotlin.jvm.functions.Function2;

public final class PushConfigurationCombiner implements Function2<TelnoNorExtended, Object, PushNotificationConfiguration> {
    public final CoroutineScope scope;

    public final PushNotificationConfigurationGetUseCase combinerSettings;

    public PushConfigurationCombiner(CoroutineScope scope, PushNotificationConfigurationGetUseCase telnoNorDispatcher)
    {
        this.scope = scope;
        this.combinerSettings = telnoNorDispatcher;
    }

    @Override
    public final PushNotificationConfiguration invoke(TelnoNorExtended p1, Object p2) {
        try {
        // The first argument must be TelnoNorExtended and the second PushSettingsData2, or the
        // casts throw.
        TelnoNorExtended telnoNor = p1;
        PushNotificationConfigurationGetUseCase.PushSettingsData pushSettings = (PushNotificationConfigurationGetUseCase.PushSettingsData) p2;
        PushConfiguration pushConfiguration = pushSettings.pushConfiguration;
        CoroutineContext context = scope.getCoroutineContext();
        PushNotificationConfigurationGetUseCase telnoNorDispatcher = combinerSettings;
        // The mark-as-seen flag comes from TelnoNorCheckCoroutine on the app component's compute
        // dispatcher, and its result must be a Boolean.
        boolean isImnMarkAsSeen = kotlinx.coroutines.BuildersKt.runBlocking(context.plus(telnoNorDispatcher.appComponent.computeDispatcher),
            (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Boolean>, Object>) (s, continuation) -> telnoNorDispatcher.telnoNorCheck(telnoNor, continuation));
        return new PushNotificationConfiguration(pushConfiguration, telnoNor, isImnMarkAsSeen, pushSettings.areImnDisplaySettingsDefault);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
