/*
 * Receives a single float width from page JavaScript through onContentTableMaximalWidthRetrieved
 * and queues it on channel.
 */
package net.calrarex.mail.util.extension;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;

import android.webkit.JavascriptInterface;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public final class WebViewContentTableMaximalWidthRetriever {

    // Buffered channel that drops the oldest value when it is full.
    public final Channel<Float> channel = ChannelKt.Channel(-2, BufferOverflow.DROP_OLDEST, null);

    @JavascriptInterface
    public final void onContentTableMaximalWidthRetrieved(float width) {
        // The float is boxed to Float for the channel; a full buffer drops its oldest value, so
        // the JavaScript caller never waits.
        Object trySendResult = ChannelsKt.trySendBlocking(channel, width);
        // Only a closed channel makes this send fail, and that failure is rethrown as
        // IllegalStateException.
        if (trySendResult instanceof ChannelResult.Failed) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + trySendResult);
        }
    }
}
