package app.analytics;

import android.content.Intent;

/**
 * Takes the result Intent that RunnableTask hands it on the executor.
 */
public interface AnalyticsEvent {
    void onResult(Intent intent);
}
