/*
 * Adapts a Kotlin two-argument function to the web view scroll listener, passing the x and y
 * values straight through, boxed as Integers, on each scroll notification.
 */
package app.message.read;

import app.presentation.ui.ScrollNotifyWebView;

public final class IntPairCallback implements ScrollNotifyWebView.OnScrollChangeListener {
    public final kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> callback;

    public IntPairCallback(kotlin.jvm.functions.Function2<? super Integer, ? super Integer, kotlin.Unit> callback) {
        this.callback = (kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit>) callback;
    }

    @Override
    public final void onScrolled(int x, int y) {
        this.callback.invoke(x, y);
    }
}
