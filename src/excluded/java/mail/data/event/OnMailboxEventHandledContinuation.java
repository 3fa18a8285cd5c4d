/*
 * Holds call state for DataMailboxEventManager.onMailboxEventHandled: slots for a manager, a
 * timestamp, a mailbox and an event, plus result and label. u stores its argument in result and
 * calls the method again through manager2, passing 0L and null along with this object.
 */
package mail.data.event;

@i5.f_2(
	c = "net.calrarex.mail.data.event.DataMailboxEventManager",
	f = "DataMailboxEventManager.kt",
	l = {73, 179, 77, 76},
	m = "onMailboxEventHandled"
)
public final class OnMailboxEventHandledContinuation extends i5.d_2 {

	public DataMailboxEventManager manager;
	public long timestamp;
	public M5.a_2 mailbox;
	public Object event;

	public Object result;
	public int label;
	public final DataMailboxEventManager manager2;

	public OnMailboxEventHandledContinuation(DataMailboxEventManager dataMailboxEventManager, i5.d_2 continuation) {
		super(continuation);
		this.manager2 = dataMailboxEventManager;
	}

	@Override
	public final Object u(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.manager2.onMailboxEventHandled(0L, null, this);
	}
}
