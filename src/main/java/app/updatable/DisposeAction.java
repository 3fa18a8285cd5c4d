/*
 * A Disposable that cancels the wrapped coroutine scope with no cause, which ends every coroutine
 * launched in it, such as CombinedUpdatable's flow collection.
 */
package app.updatable;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

public final class DisposeAction implements Disposable {
    public final CoroutineScope disposable;

    public DisposeAction(CoroutineScope disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        CoroutineScopeKt.cancel(this.disposable, null);
    }
}
