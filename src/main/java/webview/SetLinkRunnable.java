/*
 * When run, invokes the handler's resizeHandler with two strings, first and then second, in the
 * order given to the constructor. Swapping them at construction swaps them in the call.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class SetLinkRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final String first;
    public final String second;
    
    public SetLinkRunnable(final WebViewEditorEventHandler handler, final String first, final String second) {
        this.handler = handler;
        this.first = first;
        this.second = second;
    }
    
    public final void run() {
        this.handler.resizeHandler.invoke(this.first, this.second);
    }
}
