package app.attachments;

import android.os.Bundle;
import android.text.TextUtils;

import app.analytics6.AnalyticsLog;
import app.analytics6.AnalyticsRuntime;
import app.analytics6.AnalyticsService;
import app.analytics6.EventLogger;
import app.analytics6.LogEventTask;

/**
 * The part of app/attachments/AppEventListener.java that is Firebase's own code: the measurement
 * service's event logger.
 */
public final class AppEventListenerLibraryPart implements EventLogger {
    public final Object delegate;

    public AppEventListenerLibraryPart(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * An empty or null appId never schedules the event. It is dropped, with a warning only when
     * the service already has a runtime. Otherwise logging runs later through the service
     * scheduler.
     */
    @Override
    public void logEvent(String appId, String name, Bundle bundle) {
        AnalyticsService service = (AnalyticsService) this.delegate;
        if (TextUtils.isEmpty(appId)) {
            AnalyticsRuntime analyticsRuntime = service.runtime;
            if (analyticsRuntime != null) {
                AnalyticsLog log = analyticsRuntime.log;
                AnalyticsRuntime.checkInitialized(log);
                log.warning.log("AppId not known when logging event", name);
                return;
            }
            return;
        }
        service.getScheduler().post(new LogEventTask(this, appId, name, bundle));
    }
}
