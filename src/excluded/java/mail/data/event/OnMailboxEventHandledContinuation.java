package mail.data.event;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "net.calrarex.mail.data.event.DataMailboxEventManager",
	f = "DataMailboxEventManager.kt",
	l = {73, 179, 77, 76},
	m = "onMailboxEventHandled"
)
public final class OnMailboxEventHandledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public DataMailboxEventManager manager;
	public long timestamp;
	public kotlinx.coroutines.sync.Mutex mailbox;
	public Object event;

	public Object result;
	public int label;
	public final DataMailboxEventManager manager2;

	public OnMailboxEventHandledContinuation(DataMailboxEventManager dataMailboxEventManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.manager2 = dataMailboxEventManager;
	}

	@Override
	public final Object u(Object obj) {
		this.result = obj;
		// The high bit of label marks a resume. The saved fields carry the state, and this object
		// is passed back in.
		this.label |= Integer.MIN_VALUE;
		return this.manager2.onMailboxEventHandled(0L, null, this);
	}
}
