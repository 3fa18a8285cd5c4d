/*
 * Reads the parcelables stored under the keys condition and recipients from a Bundle, using the
 * class-checked getParcelable overload, and returns each as Object.
 */
package app.messages;

import android.os.Bundle;
import app.mail.ItemFilter;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterConditionBundle {
    public static Object getCondition(Bundle bundle) {
        return bundle.getParcelable("condition", ItemFilter.class);
    }

    public static Object getRecipients(Bundle bundle) {
        return bundle.getParcelable("recipients", FilterCondition.Recipients.class);
    }
}
