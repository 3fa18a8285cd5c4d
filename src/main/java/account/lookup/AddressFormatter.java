/*
 * Renders one StaticMessageAddressData as a display string, with the name quoted and the email in
 * angle brackets.
 */
package account.lookup;

import app.data.revision.XmlEscapeConstants;
import app.mail.content.StaticMessageAddressData;

// Formats an address as "name"<email>, escaping quotes in the name
public final class AddressFormatter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        StaticMessageAddressData staticMessageAddressData = (StaticMessageAddressData) obj;
        StringBuilder sb = new StringBuilder("\"");
        String str = staticMessageAddressData.name;
        // A null name still leaves an empty quoted pair. For name Ann "B" and email a@b the output
        // is "Ann \"B\""<a@b>.
        if (str != null) {
            int i = XmlEscapeConstants.escapeMode;
            sb.append(kotlin.text.StringsKt.replace(str, "\"", "\\\"", false));
        }
        sb.append("\"");
        String str2 = staticMessageAddressData.email;
        // A null email drops the angle-bracket part entirely.
        if (str2 != null) {
            sb.append("<" + str2 + ">");
        }
        return sb.toString();
    }
}
