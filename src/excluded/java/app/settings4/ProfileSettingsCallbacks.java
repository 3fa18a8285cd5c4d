/*
 * Adapts two callbacks onto the hosting fragment. A Uri result is wrapped in a DataAccountManager
 * action and sent through the fragment's sendAction. A nested scroll change re-syncs the compose
 * screen's scroll bar and may then reset the inner web view.
 */
package app.settings4;

import android.net.Uri;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.ComposeScreenBinding;
import app.compose.MessageComposeFragment;
import callback.ResultCallback;
import ui.base.BaseFragment;

public final class ProfileSettingsCallbacks implements ResultCallback, NestedScrollView.d_2 {
    public final BaseFragment fragment;

    public ProfileSettingsCallbacks(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {
        Uri uri = (Uri) obj;
        DataAccountManager action = new DataAccountManager(uri);
        ((DontNotifyListFragment) this.fragment).sendAction(action);
    }

    @Override
    public void b(NestedScrollView nestedScrollView, int scrollPosition) {
        MessageComposeFragment messageComposeFragment = (MessageComposeFragment) this.fragment;
        messageComposeFragment.syncScrollBarPosition();
        View webView = ((ComposeScreenBinding) messageComposeFragment.getBinding()).webView;
        // Scroll the web view back to its top once the outer view scrolls above it.
        if (scrollPosition < webView.getTop() && webView.getScrollY() != 0) {
            // Only the vertical offset is reset: with the web view's top at 400, an outer position
            // of 250 and a scrollY of 120 scroll it to (scrollX, 0).
            webView.scrollTo(webView.getScrollX(), 0);
        }
    }
}
