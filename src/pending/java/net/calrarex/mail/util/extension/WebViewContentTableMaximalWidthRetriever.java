package net.calrarex.mail.util.extension;

import F5.n_2;
import F5.o_2;
import F5.q_2;

import android.webkit.JavascriptInterface;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

/**
 * Receives the widest table width that page script measures.
 */
public final class WebViewContentTableMaximalWidthRetriever {

    // Buffered channel that drops the oldest value when it is full.
    public final Channel<Float> channel = n_2.a(-2, 4, BufferOverflow.DROP_OLDEST);

    @JavascriptInterface
    public final void onContentTableMaximalWidthRetrieved(float width) {
        // The float is boxed to match the channel's Float element type.
        Object trySendResult = q_2.c(channel, width);
        if (trySendResult instanceof o_2.b_2) {
            o_2.a((o_2.b_2) trySendResult);
        }
    }
}
