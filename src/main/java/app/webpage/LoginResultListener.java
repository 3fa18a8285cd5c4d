/*
 * Receives the result of the write-storage permission request that WebPageFragment launches. It
 * sends back a granted or a denied action to that same fragment.
 */
package app.webpage;

import ui.base.BaseFragment;

public final class LoginResultListener implements androidx.activity.result.ActivityResultCallback {
    public final WebPageFragment screen;

    public LoginResultListener(WebPageFragment webPageFragment) {
        this.screen = webPageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The RequestPermission contract delivers a Boolean that is true when the permission was
        // granted.
        boolean isGranted = (Boolean) obj;
        BaseFragment screen = this.screen;
        if (isGranted) {
            screen.sendAction(PageEvent.WriteStoragePermissionGranted.INSTANCE);
        } else {
            screen.sendAction(PageEvent.WriteStoragePermissionDenied.INSTANCE);
        }
    }
}
