/*
 * Keeps the suspended state of DataEmailBlackList.areBlackListed between resumptions: the held
 * mutex, the senders being checked, the value it was resumed with and the label recording where to
 * continue.
 */
package app.blacklist;

import app.coroutine.frames.FrameDebugInfo;

import app.coroutine.frames.ContinuationFrame;

import app.coroutine.sync.MutualExclusion;

@FrameDebugInfo(c = "net.calrarex.mail.data.emailblacklist.DataEmailBlackList", f = "DataEmailBlackList.kt", l = {50, 79}, m = "areBlackListed")
public final class AreBlackListedContinuation extends ContinuationFrame {
    public MutualExclusion mutex;
    public java.lang.Object result;
    public int label;
    public Iterable senders;
    public final DataEmailBlackList owner;

    public AreBlackListedContinuation(DataEmailBlackList data, ContinuationFrame continuation) {
        super(continuation);
        this.owner = data;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry below as a resumption with this frame, which is
        // why senders can be passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.areBlackListed(null, this);
    }
}
