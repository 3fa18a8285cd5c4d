/*
 * Keeps the suspended state of the static DataEmailBlackList.handleConfig between resumptions: the
 * held mutex, the config being applied, the value it was resumed with and the label recording
 * where to continue.
 */
package app.blacklist;

import app.coroutine.frames.FrameDebugInfo;

import app.coroutine.frames.ContinuationFrame;

import app.coroutine.sync.MutualExclusion;

import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig;

@FrameDebugInfo(c = "net.calrarex.mail.data.emailblacklist.DataEmailBlackList", f = "DataEmailBlackList.kt", l = {79}, m = "handleConfig")
public final class HandleConfigContinuation extends ContinuationFrame {
    public MutualExclusion mutex;
    public java.lang.Object result;
    public int label;
    public EmailBlackListConfig config;
    public final DataEmailBlackList owner;

    public HandleConfigContinuation(DataEmailBlackList data, ContinuationFrame continuation) {
        super(continuation);
        this.owner = data;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so handleConfig is re-entered with this frame and a
        // null config, relying on the saved fields instead.
        this.label |= Integer.MIN_VALUE;
        return DataEmailBlackList.handleConfig(this.owner, null, this);
    }
}
