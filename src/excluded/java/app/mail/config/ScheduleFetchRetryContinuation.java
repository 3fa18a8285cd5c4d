package app.mail.config;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.core.property.FirebaseConfigPropertyStore", f = "FirebaseConfigPropertyStore.kt", l = 147, m = "scheduleFetchRetry")
public final class ScheduleFetchRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public int label;
    public Object result;
    public final FirebaseConfigPropertyStore owner;

	public ScheduleFetchRetryContinuation(final FirebaseConfigPropertyStore firebaseConfigPropertyStore, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
        this.owner = firebaseConfigPropertyStore;
	}

	@Override
	public final Object u(final Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return FirebaseConfigPropertyStore.scheduleFetchRetry(this.owner, this);
	}
}
