/*
 * Turns a FilterApplyEntity into its id, boxed as a Long, as a two-argument suspending function
 * whose second argument is the continuation.
 */
package mail.helper;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyEntity;

/* compiled from: DataFilterApplier.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataFilterApplier$applyFilter$2", f = "DataFilterApplier.kt", l = {}, m = "invokeSuspend")
public final class ApplyFilterBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create, and holds the entity that invokeSuspend casts back to FilterApplyEntity.
    public Object entity;

    @Override
    public final Object invoke(Object filterApplyEntity, Object continuation) {
        // An argument that is not a FilterApplyEntity fails this cast with ClassCastException
        // before any block is made.
        FilterApplyEntity filterApplyEntity2 = (FilterApplyEntity) filterApplyEntity;
        // Each call runs a fresh copy from create, so an entity from an earlier call never reaches
        // this one.
        return ((ApplyFilterBlock) create(filterApplyEntity2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ApplyFilterBlock applyFilterBlock = new ApplyFilterBlock(2, continuation);
        applyFilterBlock.entity = obj;
        return applyFilterBlock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // invoke passes Unit, so throwOnFailure lets it through; an entity with id 42 yields Long
        // 42.
        long it = ((FilterApplyEntity) this.entity).id;
        return new Long(it);
    }

    public ApplyFilterBlock() {
        super(0, null);
        throw null;
    }

    public ApplyFilterBlock(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
