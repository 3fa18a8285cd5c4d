package app.sync8;

import java.util.List;

/**
 * Keeps the file list and fileId for handleFileRemoved across its suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {986, 989, 993, 997, 1022}, m = "handleFileRemoved")
public final class HandleFileRemovedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List files;
    public long fileId;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleFileRemovedContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // Re-entered with 0L, so a resumed run uses the stored fileId instead.
        return this.outer.handleFileRemoved(0L, this);
    }
}
