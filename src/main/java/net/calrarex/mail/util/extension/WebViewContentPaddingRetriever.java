/*
 * Receives four padding floats from page JavaScript through onContentPaddingRetrieved and queues
 * them as a RectF on channel for a Kotlin consumer.
 */
package net.calrarex.mail.util.extension;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;

import android.graphics.RectF;
import android.webkit.JavascriptInterface;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public final class WebViewContentPaddingRetriever {

    // Buffered channel that drops the oldest value when it is full.
    public final Channel<RectF> channel = ChannelKt.Channel(-2, BufferOverflow.DROP_OLDEST, null);

    @JavascriptInterface
    public final void onContentPaddingRetrieved(float top, float bottom, float left, float right) {
        // Arguments arrive as top, bottom, left, right, but RectF takes left, top, right, bottom;
        // for example (10, 20, 5, 6) yields left 5, top 10, right 6, bottom 20.
        Object trySendResult = ChannelsKt.trySendBlocking(channel, new RectF(left, top, right, bottom));
        // With DROP_OLDEST a send fails only on a closed channel, and that failure is thrown here.
        if (trySendResult instanceof ChannelResult.Failed) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + trySendResult);
        }
    }
}
