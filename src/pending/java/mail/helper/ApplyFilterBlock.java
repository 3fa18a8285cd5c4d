package mail.helper;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterApplyEntity;

/* compiled from: DataFilterApplier.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataFilterApplier$applyFilter$2", f = "DataFilterApplier.kt", l = {}, m = "invokeSuspend")
public final class ApplyFilterBlock extends i5.j_2 implements r5.p_2 {
    public Object entity;

    @Override
    public final Object p(Object filterApplyEntity, Object continuation) {
        FilterApplyEntity filterApplyEntity2 = (FilterApplyEntity) filterApplyEntity;
        return ((ApplyFilterBlock) r((g5.e_2) continuation, filterApplyEntity2)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // A new block is built per call, so the entity field is never shared between two calls.
        ApplyFilterBlock applyFilterBlock = new ApplyFilterBlock(2, continuation);
        applyFilterBlock.entity = obj;
        return applyFilterBlock;
    }

    @Override
    public final Object u(Object $result) {
        c5.m_2.a($result);
        // The only thing read from the response is its value field, returned boxed as a Long.
        long it = ((FilterApplyEntity) this.entity).value;
        return new Long(it);
    }

    public ApplyFilterBlock() {
        super(0, null);
        throw null;
    }

    public ApplyFilterBlock(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }
}
