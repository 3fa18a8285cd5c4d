package app.message.read;

import app.presentation.ui.ScrollNotifyWebView;

/**
 * This adapts scroll notifications to a two-argument callback and passes x and y on unchanged, in
 * that order.
 */
public final class IntPairCallback implements ScrollNotifyWebView.OnScrollChangeListener {
    public final r5.p_2<Integer, Integer, c5.z_2> callback;

    public IntPairCallback(r5.p_2<? super Integer, ? super Integer, c5.z_2> callback) {
        this.callback = (r5.p_2<Integer, Integer, c5.z_2>) callback;
    }

    @Override
    public final void onScrolled(int x, int y) {
        this.callback.p(x, y);
    }
}
