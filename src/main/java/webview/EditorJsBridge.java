/*
 * Lets page JavaScript signal that the editor has loaded.
 */
package webview;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import app.factory3.FolderSetPositionFactory;

public final class EditorJsBridge
{
    public final Handler handler;
    public final FolderSetPositionFactory listener;
    
    public EditorJsBridge(final Handler handler, final FolderSetPositionFactory listener) {
        this.handler = handler;
        this.listener = listener;
    }
    
    @JavascriptInterface
    public final void onLoaded() {
        // WebView calls JavascriptInterface methods on a background thread, so the listener call
        // is posted to the Handler's thread.
        this.handler.post((Runnable)new CloseEditorRunnable(this));
    }
}
