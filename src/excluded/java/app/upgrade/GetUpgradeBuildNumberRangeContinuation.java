/*
 * Continuation object for CoreUpgradeManager.findPendingRange. It carries the manager, a label and
 * the last resumed value from one call to the next.
 */
package app.upgrade;

/* compiled from: CoreUpgradeManager.kt */
@i5.f_2(c = "net.calrarex.mail.core.upgrade.CoreUpgradeManager", f = "CoreUpgradeManager.kt", l = {87, 100}, m = "getUpgradeBuildNumberRange")
public final class GetUpgradeBuildNumberRangeContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final CoreUpgradeManager this$0;

    public GetUpgradeBuildNumberRangeContinuation(CoreUpgradeManager coreUpgradeManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = coreUpgradeManager;
    }

    // Stores obj in result and sets the sign bit of label, so a label of 1 becomes -2147483647. It
    // then re-enters findPendingRange with this same object.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findPendingRange(this);
    }
}
