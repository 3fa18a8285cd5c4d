package mail.data.event;

@kotlin.coroutines.jvm.internal.DebugMetadata(
	c = "net.calrarex.mail.data.event.DataMailboxEventManager",
	f = "DataMailboxEventManager.kt",
	l = 135,
	m = "readMaintenanceTimestampMap"
)
public final class ReadMaintenanceTimestampMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;
	public int label;
	public final DataMailboxEventManager manager;

	public ReadMaintenanceTimestampMapContinuation(DataMailboxEventManager dataMailboxEventManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.manager = dataMailboxEventManager;
	}

	@Override
	public final Object u(Object obj) {
		this.result = obj;
		// The high bit of label marks a resume, not a fresh call.
		this.label |= Integer.MIN_VALUE;
		return this.manager.loadMaintenanceTimestamps(this);
	}
}
