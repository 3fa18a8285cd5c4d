/*
 * Represents what an operation changed as a list of modified items, in one of two forms: Complete
 * carries the list and Empty carries nothing. Effect.of forwards to Companion.of, which returns
 * the shared Empty instance for an empty list and a new Complete otherwise. Both forms ignore the
 * transaction operations and continuation given to apply and hand back their list at once, so
 * apply never suspends.
 */
package net.calrarex.mail.data.mail.userrequest;

import static net.calrarex.mail.data.mail.userrequest.Effect.Companion.$$INSTANCE;

import helpers.ListStringHelper;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import core.database.TransactionOperations;

import java.util.List;

public interface Effect {
    public static final Companion Companion = $$INSTANCE;

    public static final class Complete implements Effect {
        public final List<? extends Object> modifies;

        public Complete(List<? extends Object> list) {
            this.modifies = list;
        }

        @Override // net.calrarex.mail.data.mail.userrequest.Effect
        public Object apply(TransactionOperations transactionOperations, Continuation<? super List<? extends Object>> continuation) {
            // Returns the same list reference that was given to the constructor.
            return this.modifies;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Two Complete values are equal when their lists are equal element by element,
            // whatever list class holds them.
            return (obj instanceof Complete) && this.modifies.equals(((Complete) obj).modifies);
        }

        public int hashCode() {
            return this.modifies.hashCode();
        }

        @Override // net.calrarex.mail.data.mail.userrequest.Effect
        public boolean isEmpty() {
            // Reports false even for a Complete built directly with an empty list; only of
            // guarantees a non-empty one.
            return false;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Complete(modifies=");
            return ListStringHelper.appendAndClose(")", sb, this.modifies);
        }
    }

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        public static Effect of(List<? extends Object> list) {
            // For example, an empty list yields Empty.INSTANCE, while a list of two items yields a
            // Complete wrapping that same list.
            return !list.isEmpty() ? new Complete(list) : Empty.INSTANCE;
        }
    }

    public static final class Empty implements Effect {
        public static final Empty INSTANCE = new Empty();
        public static final boolean IS_EMPTY = true;

        @Override // net.calrarex.mail.data.mail.userrequest.Effect
        public Object apply(TransactionOperations transactionOperations, Continuation<? super List<? extends Object>> continuation) {
            return EmptyList.INSTANCE;
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Empty);
        }

        public int hashCode() {
            // Any Empty equals any other Empty, so one fixed hash for all of them keeps hashCode
            // consistent with equals.
            return 1837807202;
        }

        @Override // net.calrarex.mail.data.mail.userrequest.Effect
        public boolean isEmpty() {
            return IS_EMPTY;
        }

        public String toString() {
            return "Empty";
        }
    }

    static Effect of(List<? extends Object> list) {
        return Companion.of(list);
    }

    Object apply(TransactionOperations transactionOperations, Continuation<? super List<? extends Object>> continuation);

    boolean isEmpty();
}
