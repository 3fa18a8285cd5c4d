/*
 * Continuation object for CoreUpgradeManager.markBuildNumberHandled, carrying the manager, a label
 * and the last resumed value.
 */
package app.upgrade;

/* compiled from: CoreUpgradeManager.kt */
@i5.f_2(c = "net.calrarex.mail.core.upgrade.CoreUpgradeManager", f = "CoreUpgradeManager.kt", l = {137, 140}, m = "saveHandledBuildNumber")
public final class SaveHandledBuildNumberContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final CoreUpgradeManager this$0;

    public SaveHandledBuildNumberContinuation(CoreUpgradeManager coreUpgradeManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = coreUpgradeManager;
    }

    // Saves obj in result and sets the sign bit of label. It then calls markBuildNumberHandled
    // with 0 as the first argument and this object as the second.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markBuildNumberHandled(0, this);
    }
}
