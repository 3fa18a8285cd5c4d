/*
 * When run, hands a string fixed at construction to the handler's composedAction. The call can be
 * posted and performed later on the thread that runs it.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetFontRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final String value;
    
    public SetFontRunnable(final WebViewEditorEventHandler handler, final String value) {
        this.handler = handler;
        this.value = value;
    }
    
    public final void run() {
        this.handler.composedAction.invoke(this.value);
    }
}
