package net.calrarex.mail.util.extension;

import F5.n_2;
import F5.o_2;
import F5.q_2;

import android.util.Size;
import android.webkit.JavascriptInterface;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

/**
 * Receives the page content size that script reports through a JavaScript interface.
 */
public final class WebViewContentSizeRetriever {

    // Buffered channel that drops the oldest value when it is full.
    public final Channel<Size> channel = n_2.a(-2, 4, BufferOverflow.DROP_OLDEST);

    /**
     * WebView calls this on a background thread, not the main thread.
     */
    @JavascriptInterface
    public final void onContentSizeRetrieved(int width, int height) {
        Object trySendResult = q_2.c(channel, new Size(width, height));
        if (trySendResult instanceof o_2.b_2) {
            o_2.a((o_2.b_2) trySendResult);
        }
    }
}
