package net.calrarex.mail.util.extension;

import F5.n_2;
import F5.o_2;
import F5.q_2;

import android.graphics.RectF;
import android.webkit.JavascriptInterface;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

/**
 * Receives content padding that page script reports through a JavaScript interface.
 */
public final class WebViewContentPaddingRetriever {

    // Buffered channel that drops the oldest value when it is full.
    public final Channel<RectF> channel = n_2.a(-2, 4, BufferOverflow.DROP_OLDEST);

    @JavascriptInterface
    public final void onContentPaddingRetrieved(float top, float bottom, float left, float right) {
        // Script passes top, bottom, left, right, but RectF takes left, top, right, bottom, so the
        // arguments are reordered here.
        Object trySendResult = q_2.c(channel, new RectF(left, top, right, bottom));
        if (trySendResult instanceof o_2.b_2) {
            o_2.a((o_2.b_2) trySendResult);
        }
    }
}
