package account.lookup;

import app.mail.content.StaticMessageAddressData;

public final class CopyAddressFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Formats an address with buildAddressString, name before email. The metadata names
     * buildMessageAddressString.
     */
    public static final CopyAddressFunction INSTANCE = new CopyAddressFunction(1, StaticMessageMapper.class, "buildMessageAddressString",
            "buildMessageAddressString(Lnet/calrarex/mail/data/model/stat/StaticMessageAddressData;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        return StaticMessageMapper.buildAddressString((StaticMessageAddressData) obj);
    }

    public CopyAddressFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
