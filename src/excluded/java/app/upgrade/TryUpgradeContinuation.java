package app.upgrade;

/* compiled from: CoreUpgradeManager.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.core.upgrade.CoreUpgradeManager", f = "CoreUpgradeManager.kt", l = {72, 75}, m = "tryUpgrade-IoAF18A")
public final class TryUpgradeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final CoreUpgradeManager this$0;

    public TryUpgradeContinuation(CoreUpgradeManager coreUpgradeManager, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coreUpgradeManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object access$runUpgrades = CoreUpgradeManager.runUpgrades(this.this$0, this);
        // The suspension marker must pass through unwrapped so the caller actually suspends. Only
        // a finished value is wrapped in kotlin.Result.
        if (access$runUpgrades == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$runUpgrades;
        }
        return new kotlin.Result<>(access$runUpgrades);
    }
}
