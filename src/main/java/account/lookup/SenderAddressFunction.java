/*
 * Singleton function object that formats a StaticMessageAddressData through
 * StaticMessageMapper.buildAddressString. buildSearchRecord uses it for the first address group it
 * joins.
 */
package account.lookup;

import app.mail.content.StaticMessageAddressData;

public final class SenderAddressFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The name and signature strings only describe the reference; invoke calls buildAddressString
     * directly.
     */
    public static final SenderAddressFunction INSTANCE = new SenderAddressFunction(1, StaticMessageMapper.class, "buildMessageAddressString",
            "buildMessageAddressString(Lnet/calrarex/mail/data/model/stat/StaticMessageAddressData;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        return StaticMessageMapper.buildAddressString((StaticMessageAddressData) obj);
    }

    public SenderAddressFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
