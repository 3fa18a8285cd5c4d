/*
 * When run, hands a string fixed at construction to the handler's dataQueryFunction. The handler
 * field is read only at that moment, not when the runnable is built.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetSubjectRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final String value;
    
    public SetSubjectRunnable(final WebViewEditorEventHandler handler, final String value) {
        this.handler = handler;
        this.value = value;
    }
    
    public final void run() {
        this.handler.dataQueryFunction.invoke(this.value);
    }
}
