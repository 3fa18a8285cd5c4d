/*
 * When run, passes a stored string to the handler's statementBinder. The function called is
 * whichever one that field holds at run time.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetTextRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final String value;
    
    public SetTextRunnable(final WebViewEditorEventHandler handler, final String value) {
        this.handler = handler;
        this.value = value;
    }
    
    public final void run() {
        this.handler.statementBinder.invoke(this.value);
    }
}
