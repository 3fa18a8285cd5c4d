package mail.helper;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyEntity;

/* compiled from: DataFilterApplier.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataFilterApplier$applyFilter$2", f = "DataFilterApplier.kt", l = {}, m = "invokeSuspend")
public final class ApplyFilterBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object entity;

    @Override
    public final Object p(Object filterApplyEntity, Object continuation) {
        FilterApplyEntity filterApplyEntity2 = (FilterApplyEntity) filterApplyEntity;
        return ((ApplyFilterBlock) r((kotlin.coroutines.Continuation) continuation, filterApplyEntity2)).u(kotlin.Unit.a);
    }

    @Override
    public final kotlin.coroutines.Continuation r(kotlin.coroutines.Continuation continuation, Object obj) {
        // A new block is built per call, so the entity field is never shared between two calls.
        ApplyFilterBlock applyFilterBlock = new ApplyFilterBlock(2, continuation);
        applyFilterBlock.entity = obj;
        return applyFilterBlock;
    }

    @Override
    public final Object u(Object $result) {
        kotlin.ResultKt.a($result);
        // The only thing read from the response is its value field, returned boxed as a Long.
        long it = ((FilterApplyEntity) this.entity).value;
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
