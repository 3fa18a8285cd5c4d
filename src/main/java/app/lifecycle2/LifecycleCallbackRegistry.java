/*
 * Keeps callbacks for navigation actions tied to lifecycle owners. register ignores an owner that
 * is already destroyed. Otherwise it records the owner, filter and action as a Callback in the
 * deque and adds an ObserverRemover to the owner's lifecycle, which takes that Callback out again
 * on ON_DESTROY.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.filetype.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;

public final class LifecycleCallbackRegistry {
    /**
     * Kept in registration order. register adds to it and ObserverRemover removes from it.
     */
    public final ArrayDeque<Callback> callbacks = new ArrayDeque<>();

    public final void register(LifecycleOwner owner, EventFilter eventFilter, Function1<? super NavigationAction, Unit> action) {
        // A destroyed lifecycle sends no further ON_DESTROY, so a callback added now would never
        // be removed.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Callback callback = new Callback(owner, eventFilter, action);
        ObserverRemover observerRemover = new ObserverRemover(this, callback);
        owner.getLifecycle().addObserver(observerRemover);
        // Registering the same owner, filter and action twice queues two equal entries along with
        // two observers.
        this.callbacks.add(callback);
    }

    public static final class Callback {
        public final Function1<NavigationAction, Unit> callback;
        public final EventFilter filter;
        public final Object owner;

        public Callback(LifecycleOwner owner, EventFilter eventFilter, Function1<? super NavigationAction, Unit> action) {
            this.owner = owner;
            this.filter = eventFilter;
            this.callback = (Function1<NavigationAction, Unit>) action;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Callback) {
                    Callback callback = (Callback) obj;
                    // Equality matters because ObserverRemover removes by equals, so two
                    // registrations with the same owner, filter and action count as the same
                    // entry.
                    return Intrinsics.areEqual(this.owner, callback.owner) && Intrinsics.areEqual(this.filter, callback.filter) && this.callback.equals(callback.callback);
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: with hashes o, f and c the result is (o*31 + f)*31 + c, computed in int
            // arithmetic that wraps on overflow.
            return this.callback.hashCode() + ((this.filter.hashCode() + (this.owner.hashCode() * 31)) * 31);
        }

        @Override
        public final String toString() {
            return "Callback(owner=" + this.owner + ", filter=" + this.filter + ", callback=" + this.callback + ")";
        }
    }
}
