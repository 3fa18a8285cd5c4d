/*
 * WebView that reports each scroll change to an optional listener. Although the interface names
 * its parameters dX and dY, they receive the new absolute offsets, not deltas.
 */
package app.presentation.ui;

import android.content.Context;
import android.webkit.WebView;

public class ScrollNotifyWebView extends WebView {
    public OnScrollChangeListener scrollListener;

    public ScrollNotifyWebView(Context context) {
        super(context);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The default handling runs before the listener is told.
        super.onScrollChanged(l, t, oldl, oldt);
        OnScrollChangeListener listener = scrollListener;
        if (listener != null) {
            listener.onScrolled(l, t);
        }
    }

    public final void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollChangeListener {
        void onScrolled(int dX, int dY);
    }
}
