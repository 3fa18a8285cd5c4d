/*
 * When run, delivers a boolean fixed at construction to the handler's switchDispatcher. It does
 * nothing else, so the order of calls comes from whoever queues it.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetFocusRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final boolean value;
    
    public SetFocusRunnable(final WebViewEditorEventHandler handler, final boolean value) {
        this.handler = handler;
        this.value = value;
    }
    
    public final void run() {
        this.handler.switchDispatcher.invoke(this.value);
    }
}
