package app.support;

public final class HandleFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public HandleFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlin.coroutines.Continuation e_2 = (kotlin.coroutines.Continuation) continuation;
        return ((ChannelHolder) this.X).handle(e_2, obj);
    }
}
