package app.support;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;

import java.util.Locale;
import java.util.Map;

public final class HeaderFilterFunction implements r5.l_2 {
    public final int variant;

    public HeaderFilterFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (B5.w_2.w(key) && B5.w_2.w(value)) {
                    return null;
                }
                return R1.i.a(B5.w_2.O(key).toString().toLowerCase(Locale.ROOT), ":", B5.w_2.O(value).toString());
            default:
                return Boolean.valueOf(((StaticMessageAddressData) obj).type == AddressRole.CC);
        }
    }
}
