/*
 * Exposes the Android context, task executor, logger, consent settings and device info to
 * components that need them.
 */
package app.analytics6;

import android.content.Context;
import config.ConsentSettings;
import device.DeviceInfo;

public interface AppServices {
    Context getContext();
    TaskExecutor getTaskExecutor();
    Logger getLogger();
    ConsentSettings getSettings();
    DeviceInfo getDeviceInfo();
}
