/*
 * Adapts a ContentIdUpdateLambda into a LiveData Observer, and onChanged forwards each value to
 * the lambda's invoke. Equality and hashing go through the wrapped lambda. It therefore equals any
 * Observer that is also a FunctionAdapter whose delegate equals that lambda, which lets LiveData
 * match observers by the lambda they wrap.
 */
package app.format2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import app.message.db.ContentIdUpdateLambda;

public final class PendingObserver implements Observer, FunctionAdapter {

    public final ContentIdUpdateLambda update;

    public PendingObserver(ContentIdUpdateLambda update) {
        this.update = update;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p1) {
        this.update.invoke(p1);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.update;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return this.update.equals(((FunctionAdapter)obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.update.hashCode();
    }
}
