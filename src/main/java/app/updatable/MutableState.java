/*
 * Holds a value and a list of listeners, and changes the value only through appliers. observe
 * delivers the current value, adds the listener, and lets the ApplyStrategy turn a RemoveListener
 * into the returned Disposable. New values come from two paths. attempt folds a ModifyChunk's
 * events into the value through the combiner when one of the chunk's event types is accepted.
 * StarterImpl starts a computation whose ComputedSource reports Success or Failure. Both paths
 * yield a ValueApplier, and nothing changes until its apply sets the value and notifies every
 * listener in subscription order.
 */
package app.updatable;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import chunk.ChatEvent;
import chunk.ModifyChunk;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Хранит значение и уведомляет слушателей при его изменении.
 *
 * @param <T> тип значения updatable.
 */
public final class MutableState<T> implements Updatable<T> {
    /**
     * Decides what the Disposable from observe does; it receives this state and a RemoveListener
     * for the new listener.
     */
    public final ApplyStrategy owner;
    public T value;
    /**
     * Event types that let attempt apply a chunk; a chunk with none of these types is ignored.
     */
    public final Set<ChatEvent.ChatEventType> validators;
    /**
     * Folds the current value with a chunk's event list into the next value; a null result means
     * no update.
     */
    public final Function2<T, List<? extends ChatEvent>, T> combiner;
    /**
     * May hold the same listener twice, in which case that listener is notified twice per apply.
     */
    public final LinkedList<Function1<T, Unit>> listeners;


    public MutableState(ApplyStrategy owner,
                        T value,
                        Set<? extends ChatEvent.ChatEventType> validTypes,
                        Function2<? super T, ? super List<? extends ChatEvent>, ? extends T> combiner) {
        this.owner = owner;
        this.value = value;
        this.validators = (Set<ChatEvent.ChatEventType>) validTypes;
        this.combiner = (Function2<T, List<? extends ChatEvent>, T>) combiner;
        this.listeners = new LinkedList<>();

    }

    /**
     * Сразу передает слушателю текущее значение и подписывает его на изменения.
     */
    @Override
    public final Disposable observe(Function1<? super T, Unit> listener) {
        // The listener gets the current value synchronously, before it is registered for later
        // applies.
        listener.invoke(this.value);
        this.listeners.add((Function1) listener);
        RemoveListener removeListener = new RemoveListener(this, listener);
        // The strategy receives the RemoveListener, which can detach exactly this listener.
        return this.owner.apply(this, removeListener);

    }

    /**
     * Если среди типов изменения есть подходящий, возвращает applier
     * с новым значением; иначе null.
     */
    public final ValueApplier attempt(ModifyChunk input) {
        Set<ChatEvent.ChatEventType> types = input.typeSet;
        boolean hasTypes = types != null;

        if (!hasTypes || !types.isEmpty()) {
            Iterator<ChatEvent.ChatEventType> iterator = types.iterator();
            // Only the first accepted type counts, because the loop returns on it. The combiner
            // therefore runs at most once, over the chunk's whole modifyList. For example, types
            // {A, B} with validators {B} skip A and combine once on B.
            while (iterator.hasNext()) {
                ChatEvent.ChatEventType type = iterator.next();
                Set<ChatEvent.ChatEventType> validators = this.validators;
                boolean isValid = validators.contains(type);
                if (!isValid) continue;
                T currentValue = this.value;
                List<? extends ChatEvent> applied = input.modifyList;
                T newValue = this.combiner.invoke(currentValue, applied);
                // No comparison with the current value is made here, so an equal non-null result
                // still yields an applier that notifies listeners.
                if (newValue != null) {
                    return new ValueApplier(newValue);
                }
                return null;
            }
        }
        return null;
    }

    public final T getValue() {
        return this.value;
    }


    public interface Applier {
        void apply();
    }

    public interface UpdateResult {

        /**
         * A successful computation; a null applier means the computed value equals the current
         * one, so there is nothing to apply.
         */
        final class SuccessResult implements UpdateResult {
            public final MutableState.ValueApplier applier;

            public SuccessResult(MutableState.ValueApplier applier) {
                this.applier = applier;
            }



            /**
             * Two successes are equal when their appliers are equal, and two null appliers also
             * count as equal.
             */
            public final boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SuccessResult) {
                        SuccessResult other = (SuccessResult) o;

                        if (Intrinsics.areEqual(this.applier, other.applier)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }


            public final int hashCode() {
                return this.applier == null ? 0 : this.applier.hashCode();
            }

            public final String toString() {
                return "Success(applier=" + this.applier + ")";
            }
        }

        /**
         * The computation gave no Result or a failed one; a single shared INSTANCE is used, and
         * equals accepts any FailureResult.
         */
        final class FailureResult implements UpdateResult {
            public static final FailureResult INSTANCE;

            static {
                MutableState.UpdateResult.FailureResult instance = new MutableState.UpdateResult.FailureResult();
                INSTANCE = instance;
            }


            public final boolean equals(Object other) {
                return this == other ? true : other instanceof FailureResult;
            }


            public final int hashCode() {
                return -39214754;
            }

            public final String toString() {
                return "Failure";
            }
        }
    }

    /**
     * An inner class, so start reads the enclosing state's value when it is called, not when the
     * starter was made.
     */
    public final class StarterImpl<VR extends ComputationSource<T>> implements UpdateStarter<T, VR> {

        public final Function1<T, VR> computation;

        public StarterImpl(Function1<? super T, ? extends VR> computation) {
            this.computation = (Function1<T, VR>) computation;
        }


        @Override
        public final ComputedSource start() {
            T currentValue = value;
            // compute is not called here; it waits for computeResult on the returned source.
            ComputationSource chatData = this.computation.invoke(currentValue);
            return new ComputedSource(chatData);

        }
    }

    public final class ValueApplier implements Applier {
        public final T newValue;


        public ValueApplier(T newValue) {
            this.newValue = newValue;
        }


        public final void apply() {
            // The value is stored before listeners run, so a listener that calls getValue sees the
            // new value.
            value = this.newValue;
            LinkedList<Function1<T, Unit>> listeners = MutableState.this.listeners;
            Iterator<Function1<T, Unit>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().invoke(this.newValue);
            }
        }

    }

    public final class ComputedSource<VR extends ComputationSource<T>> implements UpdateSource<T, VR> {
        public final VR computation;

        public ComputedSource(VR computation) {
            this.computation = computation;
        }


        @Override
        public final VR getComputation() {
            return this.computation;
        }


        @Override
        public final UpdateResult computeResult() {
            // A null Result or a failed one maps to FailureResult.INSTANCE; a successful value is
            // compared with the current value.
            Result<T> result = this.computation.compute();
            if (result != null) {
                Object rawValue = ResultBoxingKt.unboxResult(result);
                if (!(rawValue instanceof Result.Failure)) {
                    // This cannot throw, since rawValue is not a Result.Failure at this point.
                    ResultKt.throwOnFailure(rawValue);
                    MutableState<T> state = MutableState.this;
                    // applier не нужен, если значение не изменилось
                    ValueApplier applier = !Intrinsics.areEqual(rawValue, state.value)
                            ? state.new ValueApplier((T) rawValue)
                            : null;
                    // For example, with value 5, a computed 5 gives Success(applier=null), and a
                    // computed 6 gives Success with an applier that sets 6 when applied.
                    return new UpdateResult.SuccessResult(applier);
                }
            }
            return UpdateResult.FailureResult.INSTANCE;
        }
    }

    /**
     * Вычисление нового значения и его результат.
     *
     * @param <T>  тип значения.
     * @param <VR> тип вычисления.
     */
    public interface UpdateSource<T, VR extends ComputationSource<T>> {
        VR getComputation();

        /**
         * Runs the computation once per call and reports Failure, or Success with an applier that
         * may be null.
         */
        UpdateResult computeResult();
    }

    /**
     * Запускает вычисление нового значения.
     *
     * @param <T>  тип значения.
     * @param <VR> тип вычисления.
     */
    public interface UpdateStarter<T, VR extends ComputationSource<T>> {
        /**
         * Reads the current value and wraps the computation built from it, without running that
         * computation.
         */
        MutableState.ComputedSource start();
    }



}
