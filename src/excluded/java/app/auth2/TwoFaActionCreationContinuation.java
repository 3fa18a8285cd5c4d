package app.auth2;

/**
 * Keeps performTwoFaActionCreation's locals between suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.facade.authorization.DataAuthorizationFacade", f = "DataAuthorizationFacade.kt", l = {338, 343}, m = "performTwoFaActionCreation")
public final class TwoFaActionCreationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object rawResult;
    public String login;
    public String token;
    public final DataAuthorizationFacade facade;

    public int resultState;
    public long timestamp;

    public TwoFaActionCreationContinuation(DataAuthorizationFacade facade, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.facade = facade;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.rawResult = result;
        // The sign bit flags re-entry. The arguments are placeholders, so state is read from these
        // fields.
        this.resultState |= Integer.MIN_VALUE;
        return this.facade.performTwoFaActionCreation(null, null, 0L, this);
    }
}
