/*
 * Continuation object for CoreUpgradeManager.runUpgrades. Unlike the other three, it wraps a
 * finished result before returning it.
 */
package app.upgrade;

/* compiled from: CoreUpgradeManager.kt */
@i5.f_2(c = "net.calrarex.mail.core.upgrade.CoreUpgradeManager", f = "CoreUpgradeManager.kt", l = {72, 75}, m = "tryUpgrade-IoAF18A")
public final class TryUpgradeContinuation extends i5.d_2 {
    public int label;
    public Object result;
    public final CoreUpgradeManager this$0;

    public TryUpgradeContinuation(CoreUpgradeManager coreUpgradeManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = coreUpgradeManager;
    }

    // Saves obj in result and sets the sign bit of label before calling runUpgrades.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object access$runUpgrades = CoreUpgradeManager.runUpgrades(this.this$0, this);
        // A COROUTINE_SUSPENDED marker goes back to the caller unwrapped; any other value is
        // wrapped in c5.l_2.
        if (access$runUpgrades == h5.a_2.COROUTINE_SUSPENDED) {
            return access$runUpgrades;
        }
        return new c5.l_2<>(access$runUpgrades);
    }
}
