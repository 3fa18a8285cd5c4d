/*
 * Resume state for a suspended scheduleFetchRetry call: owner is the store it runs on, and u feeds
 * the delivered value back by calling scheduleFetchRetry again with this object.
 */
package app.mail.config;

@i5.f_2(c = "net.calrarex.mail.core.property.FirebaseConfigPropertyStore", f = "FirebaseConfigPropertyStore.kt", l = 147, m = "scheduleFetchRetry")
public final class ScheduleFetchRetryContinuation extends i5.d_2
{
    public int label;
    public Object result;
    public final FirebaseConfigPropertyStore owner;

	public ScheduleFetchRetryContinuation(final FirebaseConfigPropertyStore firebaseConfigPropertyStore, final i5.d_2 continuation) {
		super(continuation);
        this.owner = firebaseConfigPropertyStore;
	}

	@Override
	public final Object u(final Object obj) {
		this.result = obj;
		// Sets only the sign bit, so the step number held in the low bits of label is kept.
		this.label |= Integer.MIN_VALUE;
		return FirebaseConfigPropertyStore.scheduleFetchRetry(this.owner, this);
	}
}
