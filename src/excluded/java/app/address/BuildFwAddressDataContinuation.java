/*
 * Holds the suspended state of MessageAddressResolver.buildFwAddressData between suspensions. When
 * resumed, it records the incoming value and calls that method again, passing itself as the
 * continuation so the call carries on.
 */
package app.address;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.compose.address.DataAddressBuilder", f = "DataAddressBuilder.kt", l = {68}, m = "buildFwAddressData")
public final class BuildFwAddressDataContinuation extends d_2 {
    public int label;
    public Object result;
    public final MessageAddressResolver builder;
    public MessageAddressResolver builderRef;

    public BuildFwAddressDataContinuation(MessageAddressResolver builder, d_2 continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive
        // the resume unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.builder.buildFwAddressData(0L, this);
    }
}
