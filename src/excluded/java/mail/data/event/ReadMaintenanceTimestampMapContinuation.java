/*
 * Holds only a result and a label for DataMailboxEventManager.loadMaintenanceTimestamps. u stores
 * its argument in result and calls that method again with this object as the sole argument.
 */
package mail.data.event;

@i5.f_2(
	c = "net.calrarex.mail.data.event.DataMailboxEventManager",
	f = "DataMailboxEventManager.kt",
	l = 135,
	m = "readMaintenanceTimestampMap"
)
public final class ReadMaintenanceTimestampMapContinuation extends i5.d_2 {

	public Object result;
	public int label;
	public final DataMailboxEventManager manager;

	public ReadMaintenanceTimestampMapContinuation(DataMailboxEventManager dataMailboxEventManager, i5.d_2 continuation) {
		super(continuation);
		this.manager = dataMailboxEventManager;
	}

	@Override
	public final Object u(Object obj) {
		this.result = obj;
		// Only the sign bit is added, and the existing label bits stay.
		this.label |= Integer.MIN_VALUE;
		return this.manager.loadMaintenanceTimestamps(this);
	}
}
