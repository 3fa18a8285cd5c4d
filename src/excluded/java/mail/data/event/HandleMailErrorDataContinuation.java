/*
 * Holds call state for a DataMailboxEventManager operation: public slots for an event, mailbox
 * data and an error code, plus result and label. u stores its argument in result and re-enters
 * handleAccountError with the manager, a null second argument and this object.
 */
package mail.data.event;

@i5.f_2(
	c = "net.calrarex.mail.data.event.DataMailboxEventManager",
	f = "DataMailboxEventManager.kt",
	l = {179, 106, 107, 114, 121},
	m = "handleMailErrorData"
)
public final class HandleMailErrorDataContinuation extends i5.d_2 {

	public Object event;
	public Object mailboxData;
	public String errorCode;

	public Object result;
	public int label;
	public final DataMailboxEventManager manager;

	public HandleMailErrorDataContinuation(DataMailboxEventManager dataMailboxEventManager, i5.d_2 continuation) {
		super(continuation);
		this.manager = dataMailboxEventManager;
	}

	@Override
	public final Object u(Object obj) {
		this.result = obj;
		// Sets the sign bit of label while keeping its low bits.
		this.label |= Integer.MIN_VALUE;
		return DataMailboxEventManager.handleAccountError(this.manager, null, this);
	}
}
