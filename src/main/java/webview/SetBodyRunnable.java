/*
 * When run, passes a string fixed at construction to the handler's mailTokenBinder. The field is
 * read at that moment, not when the runnable is built.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetBodyRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final String value;
    
    public SetBodyRunnable(final WebViewEditorEventHandler handler, final String value) {
        this.handler = handler;
        this.value = value;
    }
    
    public final void run() {
        this.handler.mailTokenBinder.invoke(this.value);
    }
}
