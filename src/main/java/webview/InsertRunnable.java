/*
 * When run, passes two strings to the handler's stringPairHandler, first and then second, so a
 * call made on one thread can be performed later on the thread that runs it.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class InsertRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final String first;
    public final String second;
    
    public InsertRunnable(final WebViewEditorEventHandler handler, final String first, final String second) {
        this.handler = handler;
        this.first = first;
        this.second = second;
    }
    
    public final void run() {
        this.handler.stringPairHandler.invoke(this.first, this.second);
    }
}
