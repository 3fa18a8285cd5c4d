package pushsettings;

import app.push.PushMessagesSuspend;

import G5.h0_2;

import java.util.List;

/**
 * Contract for applying a list of push settings and observing them.
 */
public interface DataPushSettingsApi {
    Object applySettings(List settings, PushMessagesSuspend suspend);

    h0_2 getSettingsFlow();
}
