/*
 * Keeps the paused state of MessageCountLoader.load, whose QueryReceiver is saved in L$0 so it is
 * still at hand after the pause; invokeSuspend re-enters load with this object.
 */
package app.loaders;

import core.database.QueryReceiver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.fetch.message.MailFetchMessageFolderIdMap", f = "MailFetchMessageFolderIdMap.kt", l = {25, 32}, m = "makeFetch")
public final class FolderIdMapFetchState extends ContinuationImpl {
	public QueryReceiver L$0;
	// Value or failure that load picks up when it continues.
	public Object result;
	public int label;
	public final MessageCountLoader this$0;
	public FolderIdMapFetchState(MessageCountLoader $outer, ContinuationImpl continuation) {
		super(continuation);
		this$0 = $outer;

	}

	@Override
	public final Object invokeSuspend(Object $result) {
		result = $result;
		// Marks the state machine as resumed before re-entering it
		label |= Integer.MIN_VALUE;
		return this$0.load(null, null, null, this);
	}

}
