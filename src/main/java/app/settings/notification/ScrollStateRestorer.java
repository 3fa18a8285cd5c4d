/*
 * Runs as the commit callback of a list submission and applies the fragment's saved layout state
 * to the RecyclerView.
 */
package app.settings.notification;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NotificationsBinding;

public final class ScrollStateRestorer implements Runnable {

    public final NotificationsSettingsFragment fragment;

    /**
     * The state whose list was just submitted; only whether its list is empty is read.
     */
    public final SettingsNotificationViewState viewState;

    public final NotificationsBinding binding;

    public ScrollStateRestorer(NotificationsSettingsFragment notificationsSettingsFragment, SettingsNotificationViewState settingsNotificationViewState, NotificationsBinding notificationsBinding) {
        this.fragment = notificationsSettingsFragment;
        this.viewState = settingsNotificationViewState;
        this.binding = notificationsBinding;
    }

    @Override
    public final void run() {
        NotificationsSettingsFragment notificationsSettingsFragment = this.fragment;
        Parcelable parcelable = notificationsSettingsFragment.scrollState;
        // Nothing is restored without saved state or a layout manager.
        if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = this.binding.recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onRestoreInstanceState(parcelable);
            }
        }
        // Keep the saved state until the list has content to restore it on
        if (!((java.util.List) this.viewState.settingsItemList).isEmpty()) {
            // Clearing after a non-empty list makes the restore happen once. After an empty list
            // the state stays pending, so the next submission can apply it.
            notificationsSettingsFragment.scrollState = null;
        }
    }
}
