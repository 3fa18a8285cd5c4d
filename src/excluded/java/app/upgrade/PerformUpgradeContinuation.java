/*
 * Continuation object for CoreUpgradeManager.runRangeHandlers. Besides label and result, it
 * exposes iterators, result collections, an index, a range and an upgrade state as public fields,
 * and this class reads none of them.
 */
package app.upgrade;

import java.util.Collection;
import java.util.Iterator;

/* compiled from: CoreUpgradeManager.kt */
@i5.f_2(c = "net.calrarex.mail.core.upgrade.CoreUpgradeManager", f = "CoreUpgradeManager.kt", l = {121, 124, 126, 131}, m = "performUpgrade")
public final class PerformUpgradeContinuation extends i5.d_2 {
    public Iterator pendingUpgrades;
    public Iterator groupIterator;
    public Collection groupResults;
    public Iterator migrationIterator;
    public Collection migrationResults;
    public int index;
    public int label;
    public Object result;
    public y5.c_2 range;
    public final CoreUpgradeManager this$0;
    public s5.v_2 upgradeState;

    public PerformUpgradeContinuation(CoreUpgradeManager coreUpgradeManager, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = coreUpgradeManager;
    }

    // Records obj, sets the sign bit of label, and re-enters runRangeHandlers with null as the
    // first argument and this object as the second.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runRangeHandlers(null, this);
    }
}
