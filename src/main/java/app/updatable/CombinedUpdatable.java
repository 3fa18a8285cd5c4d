/*
 * Combines the value of an Updatable with the value of a StateFlow through a two-argument
 * combiner. observe listens on both sides. UpdateListener kind 0 recombines when the first source
 * changes, reading the flow's current value. A CombineObserver, collected in a Main-dispatcher
 * coroutine scope, recombines when the flow emits, reading the first source's current value. Both
 * paths share one holder of the last delivered result, so the listener sees only changes. getValue
 * combines both current values afresh and never touches that holder.
 */
package app.updatable;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedList;

/**
 * Объединяет значение updatable со значением StateFlow.
 */
public final class CombinedUpdatable<U, F, R> implements Updatable<R> {
    public final Updatable<U> first;
    public final StateFlow<F> second;
    public final Function2<U, F, R> combiner;

    public CombinedUpdatable(Updatable<U> first,
                             StateFlow<? extends F> second,
                             Function2<? super U, ? super F, ? extends R> combiner) {
        this.first = first;
        this.second = (StateFlow<F>) second;
        this.combiner = (Function2<U, F, R>) combiner;
    }

    @Override
    public final Disposable observe(Function1<? super R, Unit> listener) {
        // Holds the last delivered combined value for both paths; it starts null, so a non-null
        // first result is delivered.
        Ref.ObjectRef holder = new Ref.ObjectRef();

        UpdateListener updateListener = new UpdateListener(
                this,
                holder,
                listener,
                0);

        Disposable observableComputed = first.observe(updateListener);

        // Each observe call gets its own scope, so disposing one subscription cancels only its own
        // flow collection.
        CoroutineScope disposable = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        DisposeAction disposableHandle = new DisposeAction(disposable);

        CombineObserver collector = new CombineObserver(this, holder, listener, null);
        Flow valueCollector = FlowKt.onEach(second, collector);
        // диспетчер берется из контекста scope, иначе используется запасной
        CoroutineDispatcher.Key key = CoroutineDispatcher.Key;
        // With the scope built above from Dispatchers.Main, this lookup finds the Main dispatcher;
        // Default applies only to a context that has no dispatcher.
        CoroutineDispatcher dispatcher = disposable.getCoroutineContext().get(key);
        FlowKt.launchIn(
                FlowKt.flowOn(valueCollector, dispatcher == null ? Dispatchers.getDefault() : dispatcher),
                disposable);

        // Disposing the group ends the first-source subscription first and then cancels the scope.
        UpdatableGroup updatables = new UpdatableGroup();
        LinkedList<Disposable> group = updatables.updatables;
        group.add(observableComputed);
        group.add(disposableHandle);

        return updatables;
    }

    @Override
    public final R getValue() {
        // Recomputed on every call; the observe holder is neither read nor updated here.
        U firstValue = first.getValue();
        F secondValue = second.getValue();
        return combiner.invoke(firstValue, secondValue);
    }
}
