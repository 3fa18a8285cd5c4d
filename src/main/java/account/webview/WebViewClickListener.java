/*
 * Click listener for the retry button that is shown when there is no internet; it forwards a
 * ButtonClickedAction to the view model through the fragment's sendAction.
 */
package account.webview;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    public final AccountWebViewFragment fragment;

    public WebViewClickListener(AccountWebViewFragment accountWebViewFragment) {
        this.fragment = accountWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(ButtonClickedAction.instance);
    }
}
