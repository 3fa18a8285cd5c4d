/*
 * Forwards every scroll change of a NestedScrollView, ignoring its offsets, to the fragment's
 * updateScrollButtonVisibility; the fragment registers it in onViewCreated.
 */
package settings.notifications;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final NotificationSettingsFragment fragment;

    public NestedScrollListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        this.fragment.updateScrollButtonVisibility();
    }
}
