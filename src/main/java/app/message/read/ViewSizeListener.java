/*
 * Records a two-value scroll position on a WebViewContainer as a Point, and forwards the values to
 * the next callback only while the container has no translated web view.
 */
package app.message.read;

import android.graphics.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;

public final class ViewSizeListener implements Function2 {
    public final WebViewContainer container;
    public final Function2 next;

    public ViewSizeListener(WebViewContainer webViewContainer, Function2 function2) {
        this.container = webViewContainer;
        this.next = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer integer = (Integer) obj;
        int iIntValue = integer;
        Integer integer2 = (Integer) obj2;
        int iIntValue2 = integer2;
        // The point is stored even when forwarding is skipped, so the container always holds the
        // latest position.
        this.container.scrollPosition = new Point(iIntValue, iIntValue2);
        if (this.container.translatedWebView == null) {
            // The original boxed values are passed on rather than newly boxed ones.
            this.next.invoke(integer, integer2);
        }
        return Unit.INSTANCE;
    }
}
