package account.lookup;

// Original file: `FileStorageExtension.kt`
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.util.extension.FileStorageExtensionKt", f = "FileStorageExtension.kt", l = 14, m = "sizeOrElse")
public final class SizeOrElseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Suspended state of sizeOrElse. u stores the result and sets the sign bit before re-entering
     * sizeOrElse with this object.
     */
    public int stateBits;

    public Object rawResult;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return FileStorageExtensionKt.sizeOrElse(null, null, this);
    }

    public SizeOrElseContinuation() {
        super(null);
        // Always throws, so only the constructor that takes a continuation yields an instance.
        throw null;
    }

    public SizeOrElseContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
