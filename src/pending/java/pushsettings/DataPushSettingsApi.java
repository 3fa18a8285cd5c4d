package pushsettings;

import app.push.PushMessagesSuspend;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.List;

/**
 * Contract for applying a list of push settings and observing them.
 */
public interface DataPushSettingsApi {
    Object applySettings(List settings, PushMessagesSuspend suspend);

    MutableSharedFlow getSettingsFlow();
}
