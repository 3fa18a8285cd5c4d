/*
 * Holds the state that sizeOrElse resumes from. u stores the value it is given in rawResult, sets
 * the top bit of stateBits and calls sizeOrElse again with null for its first two arguments.
 */
package account.lookup;

// Original file: `FileStorageExtension.kt`
@i5.f_2(c = "net.calrarex.mail.data.util.extension.FileStorageExtensionKt", f = "FileStorageExtension.kt", l = 14, m = "sizeOrElse")
public final class SizeOrElseContinuation extends i5.d_2 {

    public int stateBits;

    public Object rawResult;

    @Override
    public final Object u(Object obj) {
        this.rawResult = obj;
        // OR with Integer.MIN_VALUE touches only bit 31.
        this.stateBits |= Integer.MIN_VALUE;
        return FileStorageExtensionKt.sizeOrElse(null, null, this);
    }

    public SizeOrElseContinuation() {
        super(null);
        throw null;
    }

    public SizeOrElseContinuation(g5.e_2 continuation) {
        super(continuation);
    }
}
