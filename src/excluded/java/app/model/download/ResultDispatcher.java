/*
 * Fans one MetadataRecorder out to every ResultNotifier in listeners, in insertion order. The
 * constructor adds a ContextResultNotifier only when getShouldLogRoughDownloadTime() is true;
 * otherwise the list stays empty and notify does nothing.
 */
package app.model.download;

import android.content.Context;

import java.util.ArrayList;

public final class ResultDispatcher implements ResultNotifier {
    public final ArrayList listeners = new ArrayList();

    public ResultDispatcher(Context context, LoggingOptionsBase loggingOptions) {
        if (loggingOptions.getShouldLogRoughDownloadTime()) {
            listeners.add(new ContextResultNotifier(context, loggingOptions));
        }
    }

    @Override
    public final void notify(MetadataRecorder event) {
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ResultNotifier notifier = (ResultNotifier) listeners.get(i);
            notifier.notify(event);
        }
    }
}
