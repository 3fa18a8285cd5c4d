/*
 * Forwards a Boolean activity result to the fragment as a ProfileImageTakeResultAction carrying
 * that value.
 */
package app.settings4;

import androidx.activity.result.ActivityResultCallback;

public final class SettingsBooleanCallback implements ActivityResultCallback {
    public final DontNotifyListFragment actions;

    public SettingsBooleanCallback(DontNotifyListFragment actions) {
        this.actions = actions;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null result fails at unboxing with NullPointerException before any action is sent.
        this.actions.sendAction(new ProfileImageTakeResultAction(bool.booleanValue()));
    }
}
