/*
 * When run, invokes the handler's no-argument multiActionCallback, so a reset can be posted from
 * another thread and performed there.
 */
package webview;

import net.calrarex.mail.presentation.fragment.message.compose.webview.WebViewEditorEventHandler;

public final class ResetEditorRunnable implements Runnable
{
    public final WebViewEditorEventHandler handler;
    
    public ResetEditorRunnable(final WebViewEditorEventHandler handler) {
        this.handler = handler;
    }
    
    public final void run() {
        this.handler.multiActionCallback.invoke();
    }
}
