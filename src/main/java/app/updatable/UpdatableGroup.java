package app.updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Группа подписок, которые освобождаются вместе.
 */
public final class UpdatableGroup implements Disposable {
    public final LinkedList<Disposable> updatables = new LinkedList<>();
    // The same list, under the name some view models add to.
    public final LinkedList<Disposable> subscriptions = updatables;

    @Override
    public final void dispose() {
        // Each subscription is removed after it is disposed, so a second dispose call finds
        // nothing.
        Iterator<Disposable> iterator = updatables.iterator();
        while (iterator.hasNext()) {
            iterator.next().dispose();
            iterator.remove();
        }
    }

    /**
     * Keeps the Disposable so that disposing the group ends this subscription.
     */
    public final <T> void observe(Updatable<T> $this$observe, Function1<? super T, Unit> listener) {
        updatables.add($this$observe.observe(listener));
    }

    /**
     * The same as observe, under the name the view models call.
     */
    public final <T> void bind(Updatable<T> updatable, Function1<? super T, Unit> listener) {
        observe(updatable, listener);
    }

    /**
     * observe under the name the view models' result callbacks use.
     */
    public final <T> void subscribe(Updatable<T> updatable, Function1<? super T, Unit> listener) {
        observe(updatable, listener);
    }

    public final <T> void observeUpdatable(Updatable<T> updatable, Function1<? super T, Unit> listener) {
        observe(updatable, listener);
    }

    public final <T> void b(Updatable<T> updatable, Function1<? super T, Unit> listener) {
        observe(updatable, listener);
    }
}
