package mail.helper;

import app.error.ApiErrorException;
import app.mail.confirm.ForwardingAlreadyActiveException;
import app.mail.confirm.ForwardingMaxActiveException;
import net.calrarex.mail.core.rest.entity.ErrorEntity;

/* compiled from: DataForwardingCreateHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$createForwarding$3", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class CreateForwardingErrorBlock extends i5.j_2 implements r5.p_2 {
    public Object errorEntity;
    public final String email;

    public CreateForwardingErrorBlock(String str, g5.e_2<? super CreateForwardingErrorBlock> continuation) {
        super(2, (g5.e_2) continuation);
        this.email = str;
    }

    @Override
    public final Object p(Object errorEntity, Object continuation) {
        ErrorEntity errorEntity2 = (ErrorEntity) errorEntity;
        ((CreateForwardingErrorBlock) r((g5.e_2) continuation, errorEntity2)).u(c5.z_2.a);
        throw null;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        CreateForwardingErrorBlock createForwardingErrorBlock = new CreateForwardingErrorBlock(this.email, continuation);
        createForwardingErrorBlock.errorEntity = obj;
        return createForwardingErrorBlock;
    }

    @Override
    public final Object u(Object $result) {
        try {
            c5.m_2.a($result);
            ErrorEntity error = (ErrorEntity) this.errorEntity;
            // name() throws NullPointerException on a null errorType before the switch is reached.
            error.errorType.name();
            // The two forwarding limits get their own exception types so callers can tell them
            // apart; every other error type becomes ApiErrorException.
            switch (error.errorType) {
                case FORWARDING_MAX_ACTIVE:
                    throw new ForwardingMaxActiveException();
                case FORWARDING_ALREADY_ACTIVE:
                    throw new ForwardingAlreadyActiveException();
                default:
                    throw new ApiErrorException(error);
            }
        } catch (Throwable throwable) {
            // The typed exception is rethrown unchanged; nothing is wrapped or swallowed here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
