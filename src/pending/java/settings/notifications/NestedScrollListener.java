package settings.notifications;

import androidx.core.widget.NestedScrollView;

/**
 * Registered as the scroll view's scroll change listener; every change rechecks whether the
 * fragment's scroll button should show.
 */
public final class NestedScrollListener implements NestedScrollView.d_2 {
    public final NotificationSettingsFragment fragment;

    public NestedScrollListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(NestedScrollView nestedScrollView, int i) {
        this.fragment.updateScrollButtonVisibility();
    }
}
