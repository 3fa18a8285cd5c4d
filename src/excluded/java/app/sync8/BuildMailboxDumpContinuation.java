package app.sync8;

import app.paging.PagedLoader;
import core.database.QueryReceiver;

/**
 * Keeps the PagedLoader, both QueryReceivers and fileId for buildMailboxDump between suspensions.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1611, 1609}, m = "buildMailboxDump")
public final class BuildMailboxDumpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PagedLoader mailboxState;
    public QueryReceiver mailboxList, list;
    public long fileId;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public BuildMailboxDumpContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entry. buildMailboxDump receives nulls and reads its state
        // from here.
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        return this.outer.buildMailboxDump(null, null, this);
    }
}
