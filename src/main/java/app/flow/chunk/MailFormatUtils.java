/*
 * Formatting helpers for mail display: joining addresses, printing and rounding decimals, and
 * mapping stored address data to MessageAddress models.
 */
package app.flow.chunk;

import account.lookup.AddressFormatter;
import app.account.InlineUtils;
import app.mail.content.StaticMessageAddressData;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MailFormatUtils {

    public static final String joinAddresses(ArrayList addresses) {
        // A limit of -1 means no truncation, so the ellipsis is never used; each address is
        // rendered by AddressFormatter and joined with a bare comma.
        return CollectionsKt.joinToString(addresses, ",", "", "", -1, "...", new AddressFormatter());
    }

    public static final String formatDecimal(int precision, float $this$formatDecimal) {
        // String.format and DecimalFormatSymbols both follow the default locale, so the separator
        // searched for is the one the formatted text contains.
        String value = String.format("%." + precision + "f", Arrays.copyOf(new Object[]{Float.valueOf($this$formatDecimal)}, 1));
        char decimalSeparator = new DecimalFormatSymbols().getDecimalSeparator();
        List parts = StringsKt.split(value, new char[]{decimalSeparator}, false, 0);
        String valueBeforeDecimal = (String) parts.get(0);
        // With precision 0 there is no separator, and the integer part is returned alone.
        String valueAfterDecimal = parts.size() > 1 ? (String) parts.get(1) : null;
        StringBuilder builder = InlineUtils.newBuilder(valueBeforeDecimal);
        if (valueAfterDecimal != null) {
            // Trailing zeros of the fractional part are dropped.
            int end = valueAfterDecimal.length();
            while (end > 0 && valueAfterDecimal.charAt(end - 1) == '0') {
                end--;
            }
            String str = valueAfterDecimal.subSequence(0, end).toString();
            // Precision 2 turns 1.50 into 1.5 and 2.00 into 2, since an all-zero fraction drops
            // the separator too.
            if (str.length() > 0) {
                builder.append(decimalSeparator + str);
            }
        }
        return builder.toString();
    }

    public static final float roundToCents(float $this$roundToCents) {
        float hundred = (float) Math.pow(10, 2);
        float value = $this$roundToCents * hundred;
        // A value already whole in cents is returned unchanged; otherwise 1.234 becomes 123.4,
        // rounds to 123 and divides back to 1.23, within float precision.
        return value % 1.0f == 0.0f ? $this$roundToCents : MathKt.roundToInt(value) / hundred;
    }

    public static final ArrayList<MessageAddress> toMessageAddresses(Iterable<? extends StaticMessageAddressData> $this$toMessageAddresses) {
        ArrayList<MessageAddress> $this$mapTo$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$toMessageAddresses, 10));
        Iterator it = $this$toMessageAddresses.iterator();
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            // Only email and name carry over.
            $this$mapTo$iv$iv.add(new MessageAddress(((StaticMessageAddressData) item$iv$iv).email,
                    ((StaticMessageAddressData) item$iv$iv).name
            ));
        }
        return $this$mapTo$iv$iv;
    }
}
