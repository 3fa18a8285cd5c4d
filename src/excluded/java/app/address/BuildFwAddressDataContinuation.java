package app.address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.compose.address.DataAddressBuilder", f = "DataAddressBuilder.kt", l = {68}, m = "buildFwAddressData")
public final class BuildFwAddressDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MessageAddressResolver builder;
    public MessageAddressResolver builderRef;

    public BuildFwAddressDataContinuation(MessageAddressResolver builder, ContinuationImpl continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with accountId 0L; only this object carries the state.
        return this.builder.buildFwAddressData(0L, this);
    }
}
