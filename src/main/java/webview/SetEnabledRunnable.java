/*
 * When run, delivers a boolean fixed at construction to the handler's actionFunction. The call can
 * be queued on one thread and performed on whichever thread runs it.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetEnabledRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final boolean value;
    
    public SetEnabledRunnable(final WebViewEditorEventHandler handler, final boolean value) {
        this.handler = handler;
        this.value = value;
    }
    
    public final void run() {
        this.handler.actionFunction.invoke(this.value);
    }
}
