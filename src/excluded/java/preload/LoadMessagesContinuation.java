package preload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

/**
 * Holds loadMessages' locals across seven suspension points. Two entries of l repeat the same
 * position.
 */
@DebugMetadata(
        c = "net.calrarex.mail.data.mail.preload.DataPreload",
        f = "DataPreload.kt",
        l = {536, 541, 542, 546, 576, 576, 669},
        m = "loadMessages"
)
public final class LoadMessagesContinuation extends ContinuationImpl {
    public Serializable savedSerializable;
    public kotlin.jvm.internal.Ref.ObjectRef firstRef;
    public kotlin.jvm.internal.Ref.ObjectRef secondRef;
    public long firstLong;
    public long secondLong;
    public int savedInt;
    public Object savedObject;
    public Object result;
    public int label;
    public final DataPreload owner;

    public LoadMessagesContinuation(DataPreload owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit tells loadMessages it is resuming with result rather than starting.
        this.label |= Integer.MIN_VALUE;
        return DataPreload.loadMessages(this.owner, null, this);
    }
}
