package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observable value. observe registers a listener, and getValue reads the value without
 * subscribing.
 */
public interface Updatable<T> {
    Disposable observe(Function1<? super T, Unit> listener);
    T getValue();

    // observe under the name the notification rule screens call.
    default Disposable subscribe(Function1<? super T, Unit> listener) {
        return observe(listener);
    }
}
