/*
 * Suspended frame for the editor's getString path. It holds a step counter, the last resumed
 * result and a key. On each resumption it calls SettingsEditor.setDefaultString again, passing two
 * nulls and itself as the continuation.
 */
package app.settings7;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.settings.DataGeneralSettings$delegate$2$1",
        f = "DataGeneralSettings.kt",
        l = {190},
        m = "getString")
final public class GetStringContinuation extends Continuation {

    public final SettingsStore.SettingsEditor outer;
    public int label;
    public Object result;
    public String key;

    public GetStringContinuation(SettingsStore.SettingsEditor outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the sign bit and keeps the step bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.outer.setDefaultString(null, null, this);
    }
}
