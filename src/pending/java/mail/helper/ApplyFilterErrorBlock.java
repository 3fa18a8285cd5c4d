package mail.helper;

import app.error.ApiErrorException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

/* compiled from: DataFilterApplier.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataFilterApplier$applyFilter$3", f = "DataFilterApplier.kt", l = {}, m = "invokeSuspend")
public final class ApplyFilterErrorBlock extends i5.j_2 implements r5.p_2 {
    public Object errorEntity;

    @Override
    public final Object p(Object errorEntity, Object continuation) {
        ErrorEntity errorEntity2 = (ErrorEntity) errorEntity;
        ((ApplyFilterErrorBlock) r((g5.e_2) continuation, errorEntity2)).u(c5.z_2.a);
        throw null;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        ApplyFilterErrorBlock applyFilterErrorBlock = new ApplyFilterErrorBlock(2, continuation);
        applyFilterErrorBlock.errorEntity = obj;
        return applyFilterErrorBlock;
    }

    @Override
    public final Object u(Object $result) {
        try {
            c5.m_2.a($result);
            ErrorEntity error = (ErrorEntity) this.errorEntity;
            // Calling name() makes a null errorType fail here with a NullPointerException, before
            // any ApiErrorException is built.
            error.errorType.name();
            // Every error type ends up as ApiErrorException; unlike the forwarding blocks, nothing
            // is mapped per type.
            throw new ApiErrorException(error);
        } catch (Throwable throwable) {
            // The catch rethrows the same throwable unchanged, so callers see ApiErrorException
            // itself and never a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    public ApplyFilterErrorBlock() {
        super(0, null);
        throw null;
    }

    public ApplyFilterErrorBlock(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
