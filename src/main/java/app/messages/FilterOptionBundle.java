/*
 * Reads the message filter option parcelable stored under the key filter_option from a Bundle.
 */
package app.messages;

import android.os.Bundle;
import app.mail.MessageFilterOption;

public final class FilterOptionBundle {
    public static Object getFilterOption(Bundle bundle) {
        return bundle.getParcelable("filter_option", MessageFilterOption.class);
    }
}
