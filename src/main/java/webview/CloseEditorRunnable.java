/*
 * When run, calls the bridge's listener with no arguments. EditorJsBridge uses this to move that
 * call onto its Handler's thread.
 */
package webview;

public final class CloseEditorRunnable implements Runnable
{
    public final EditorJsBridge bridge;
    
    public CloseEditorRunnable(final EditorJsBridge bridge) {
        this.bridge = bridge;
    }
    
    public final void run() {
        this.bridge.listener.invoke();
    }
}
