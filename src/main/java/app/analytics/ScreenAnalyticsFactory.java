package app.analytics;

import app.analytics4.ScreenAnalyticsLifecycleObserverBase;
import app.filetype.StateType;

/**
 * Makes a screen's analytics observer for the navigation state type the screen shows. Each call
 * gives a new observer, since it keeps the screen's params and timing.
 */
public interface ScreenAnalyticsFactory {
    ScreenAnalyticsLifecycleObserverBase create(StateType stateType);
}
