package app.sync8;

/**
 * No locals are stored, so handleFileUploadAction keeps only result and labelState across its two
 * suspensions.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {923, 928}, m = "handleFileUploadAction")
public final class HandleFileUploadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int labelState;
    public final DataActor outer;

    public HandleFileUploadContinuation(DataActor dataActor, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // Re-entered with null after the sign bit is set.
        return this.outer.handleFileUploadAction(null, this);
    }
}
