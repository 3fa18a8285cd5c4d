/*
 * Applies a reported web content height to the compose fragment reached through the handler's
 * attachmentAction target. Of the sizes given to the constructor, only height and paddingBottom
 * are stored.
 */
package webview;

import app.binding.ComposeScreenBinding;

import app.compose.MessageComposeFragment;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class BodyHeightRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final float height;
    public final float paddingBottom;
    
    public BodyHeightRunnable(final WebViewEditorEventHandler handler, final float width, final float height, final float paddingLeft, final float paddingRight, final float paddingTop, final float paddingBottom) {
        this.handler = handler;
        this.height = height;
        this.paddingBottom = paddingBottom;
    }
    
    public final void run() {
        final MessageComposeFragment messageComposeFragment = (MessageComposeFragment)this.handler.attachmentAction.target;
        // Every update is skipped unless isViewAvailable() on the fragment returns true.
        if (messageComposeFragment.isViewAvailable()) {
            final ComposeScreenBinding composeScreenBinding = (ComposeScreenBinding)messageComposeFragment.getBinding();
            final float height = this.height;
            // The web view's body height excludes the bottom padding, so height 800.0 with
            // paddingBottom 24.0 sets 776.0.
            composeScreenBinding.webView.setBodyContentHeight(height - this.paddingBottom);
            // The int cast truncates toward zero, so 800.7 becomes 800.
            final int contentOffsetPx = (int)height;
            messageComposeFragment.contentOffsetPx = contentOffsetPx;
            // contentOffsetPx is set on every run, but the scroll bar is resized only when the
            // truncated height differs from the last one.
            if (messageComposeFragment.webContentHeight != contentOffsetPx) {
                messageComposeFragment.webContentHeight = contentOffsetPx;
                messageComposeFragment.updateScrollBarSize();
            }
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}
