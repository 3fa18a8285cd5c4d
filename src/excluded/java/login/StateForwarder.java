package login;

/**
 * Forwards the result to processLoginResult on a LoginViewModel receiver.
 */
public final class StateForwarder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public StateForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object result) {
        // The held value is passed on as is, without checking which case it is.
        Object value = ((kotlin.Result) result).s;
        ((LoginViewModel) this.X).processLoginResult(value);
        return kotlin.Unit.INSTANCE;
    }
}
