/*
 * Flow collector that passes each emitted value, cast to WebViewHost.RenderState, to a callback
 * and returns Unit without suspending.
 */
package app.bodyread;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector<T> implements FlowCollector {
    public final Function1<WebViewHost.RenderState, Unit> callback;

    public StateCollector(Function1<? super WebViewHost.RenderState, Unit> callback) {
        this.callback = (Function1<WebViewHost.RenderState, Unit>) callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value of any other type fails here with ClassCastException.
        this.callback.invoke((WebViewHost.RenderState) value);
        return Unit.INSTANCE;
    }
}
