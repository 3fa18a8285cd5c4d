/*
 * One function object with two behaviours chosen by variant. Variant 0 maps a string entry to its
 * trimmed, lowercased key joined with ":" to its trimmed value, or to null when both sides are
 * blank. Any other variant reports whether an address entry's role is CC.
 */
package app.support;

import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;

import java.util.Locale;
import java.util.Map;

public final class HeaderFilterFunction implements kotlin.jvm.functions.Function1 {
    public final int variant;

    public HeaderFilterFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Only when both sides are blank is the entry dropped; a single blank side still
                // yields a joined string.
                if (kotlin.text.StringsKt.isBlank(key) && kotlin.text.StringsKt.isBlank(value)) {
                    return null;
                }
                return app.text.StringConcat.join(kotlin.text.StringsKt.trim(key).toString().toLowerCase(Locale.ROOT), ":", kotlin.text.StringsKt.trim(value).toString());
            default:
                return Boolean.valueOf(((StaticMessageAddressData) obj).type == AddressRole.CC);
        }
    }
}
