/*
 * Receives a width and height from page JavaScript through onContentSizeRetrieved and queues each
 * pair as a Size on channel.
 */
package net.calrarex.mail.util.extension;

import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.ChannelsKt;

import android.util.Size;
import android.webkit.JavascriptInterface;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

public final class WebViewContentSizeRetriever {

    // Buffered channel that drops the oldest value when it is full.
    public final Channel<Size> channel = ChannelKt.Channel(-2, BufferOverflow.DROP_OLDEST, null);

    @JavascriptInterface
    public final void onContentSizeRetrieved(int width, int height) {
        // Example: a call with (800, 1200) queues Size 800x1200; when the buffer is full, the
        // oldest queued size is dropped instead of blocking.
        Object trySendResult = ChannelsKt.trySendBlocking(channel, new Size(width, height));
        if (trySendResult instanceof ChannelResult.Failed) {
            // A dropping channel reports a failed send only once closed, and that failure is
            // thrown as IllegalStateException.
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result: " + trySendResult);
        }
    }
}
