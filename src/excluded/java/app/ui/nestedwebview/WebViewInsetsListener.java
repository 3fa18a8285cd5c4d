/*
 * Handles window insets for a nested web view by posting a DispatchInsetsRunnable, built with the
 * listener and the insets, onto the web view. The listener is therefore reached on a later pass of
 * the view's message queue, not inside this call.
 */
package app.ui.nestedwebview;

import insets.DispatchInsetsRunnable;

import accounts.ActionFunction;

import views.AnalyticsUser;
import app.views.ContentInfo;

import android.view.View;

import net.calrarex.mail.presentation.view.nestedwebview.NestedWebView;

public final class WebViewInsetsListener implements AnalyticsUser {
    public final ActionFunction listener;
    public final NestedWebView webView;

    public WebViewInsetsListener(NestedWebView nestedWebView, ActionFunction listener) {
        this.webView = nestedWebView;
        this.listener = listener;
    }

    @Override 
    public final ContentInfo onApplyWindowInsets(View view, ContentInfo windowInsets) {
        int i = NestedWebView.DEFAULT_MODE;
        this.webView.post(new DispatchInsetsRunnable(1, this.listener, windowInsets));
        // Returns null to the caller rather than the insets.
        return null;
    }
}
