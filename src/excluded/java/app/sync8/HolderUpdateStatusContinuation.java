package app.sync8;

import java.util.Map;

/**
 * Keeps the status, key and entries map of updateStatus across both of its suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActorUserRequestHolder", f = "DataActorUserRequestHolder.kt", l = {301, 234}, m = "updateStatus")
public final class HolderUpdateStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Pi.j_2 status;
    public Object key;
    public Map entries;
    public Object result;
    public int labelState;
    public final DataActorUserRequestHolder outer;

    public HolderUpdateStatusContinuation(DataActorUserRequestHolder dataActorUserRequestHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = dataActorUserRequestHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entry; updateStatus receives null, so it relies on these
        // fields.
        this.labelState |= Integer.MIN_VALUE;
        return this.outer.updateStatus(null, this);
    }
}
