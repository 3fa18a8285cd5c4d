/*
 * Holds a RectF until run and then passes it to the handler's multiActionFunction. This lets the
 * call be posted and performed later on whichever thread runs it.
 */
package webview;

import android.graphics.RectF;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class ApplyRectRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    public final RectF rect;
    
    public ApplyRectRunnable(final WebViewEditorEventHandler handler, final RectF rect) {
        this.handler = handler;
        this.rect = rect;
    }
    
    public final void run() {
        this.handler.multiActionFunction.invoke(this.rect);
    }
}
