/*
 * Suspend lambda that CombinedUpdatable runs for each value the second StateFlow emits. It
 * combines that value with the first source's current value through the owner's combiner. It calls
 * the listener only when the result differs from the last one kept in the shared holder.
 * UpdateListener kind 0 uses the same holder, so changes from either source are checked against a
 * single last-delivered value. invoke builds a fresh instance through create, which stores the
 * emitted value in pending, and then runs invokeSuspend on that instance.
 */
package app.updatable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(
        c = "com.example.app.common.updatable.StateFlowCombinedUpdatable$observe$1",
        f = "StateFlowCombinedUpdatable.kt",
        l = {},
        m = "invokeSuspend")
public final class CombineObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Ref.ObjectRef holder;
    public final Function1 listener;

    public java.lang.Object pending;

    public final CombinedUpdatable owner;

    @Override
    public final java.lang.Object invoke(Object p1, java.lang.Object p2) {
        CombineObserver _this = (CombineObserver) create(p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        return _this.invokeSuspend(result);
    }

    @Override
    public final Continuation create(java.lang.Object value, Continuation continuation) {
        // Each emission gets its own copy with the same owner, holder and listener, and the
        // emitted value parked in pending for invokeSuspend.
        CombineObserver instance = new CombineObserver(this.owner, this.holder, this.listener, continuation);
        instance.pending = value;
        return instance;
    }


    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        ResultKt.throwOnFailure(result);

        java.lang.Object secondArgument = this.pending;
        java.lang.Object newValue = this.owner.combiner.invoke(this.owner.first.getValue(), secondArgument);

        // A result equal to the stored one is skipped. For example, consecutive combined results
        // 3, 3, 4 reach the listener as 3 and then 4.
        if (!Intrinsics.areEqual(this.holder.element, newValue)) {
            this.holder.element = newValue;
            Function1 listener = this.listener;
            listener.invoke(newValue);
        }

        return Unit.INSTANCE;
    }

    public CombineObserver(CombinedUpdatable owner, Ref.ObjectRef holder, Function1 listener, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.holder = holder;
        this.listener = listener;

    }
}
