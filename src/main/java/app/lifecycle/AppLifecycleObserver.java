/*
 * Turns lifecycle callbacks into session events and analytics calls. On start, stop and pause it
 * builds a SessionEvent (Started, Ended or Expired) stamped with Clock.nowSeconds, hands it to the
 * folder usage item's source, and then calls the matching tracker method. Resume does nothing.
 * folderUsage and analyticsTracker are read from the application on every callback, so both must
 * be set before the first start; a null one throws NullPointerException.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTracker;

import app.async.Clock;

import app.providers.SessionEvent;

import app.folders.items.FolderUsageItem;

import net.calrarex.mail.MailApplication;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Source of folderUsage and analyticsTracker, read anew on every callback.
     */
    public final MailApplication app;

    public AppLifecycleObserver(MailApplication app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        MailApplication application = app;
        FolderUsageItem usageItem = application.folderUsage;
        FolderUsageItem item = usageItem == null ? null : usageItem;
        long now = Clock.nowSeconds();
        SessionEvent.Started event = new SessionEvent.Started(now);
        // The session event is delivered before the analytics call, so the usage source sees each
        // transition first.
        item.source.registerListener(event);
        AnalyticsTracker tracker = application.analyticsTracker;
        AnalyticsTracker analyticsTracker = tracker == null ? null : tracker;
        analyticsTracker.onAppStarted();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        MailApplication application = app;
        FolderUsageItem usageItem = application.folderUsage;
        FolderUsageItem item = usageItem == null ? null : usageItem;
        long now = Clock.nowSeconds();
        SessionEvent.Ended event = new SessionEvent.Ended(now);
        item.source.registerListener(event);
        AnalyticsTracker tracker = application.analyticsTracker;
        AnalyticsTracker analyticsTracker = tracker == null ? null : tracker;
        analyticsTracker.onAppStopped();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        MailApplication application = app;
        FolderUsageItem usageItem = application.folderUsage;
        FolderUsageItem item = usageItem == null ? null : usageItem;
        long now = Clock.nowSeconds();
        // A pause reports Expired rather than Ended, so a pause followed by a stop produces
        // Expired and then Ended.
        SessionEvent.Expired event = new SessionEvent.Expired(now);
        item.source.registerListener(event);
        AnalyticsTracker tracker = application.analyticsTracker;
        AnalyticsTracker analyticsTracker = tracker == null ? null : tracker;
        analyticsTracker.onAppPaused();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}
}
