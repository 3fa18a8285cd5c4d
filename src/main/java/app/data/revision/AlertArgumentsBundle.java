/*
 * Reads back the AccountAlertArguments that UrlUtil.buildNextAlertUrl stores under the
 * "alert_arguments" key.
 */
package app.data.revision;

import android.os.Bundle;

public final class AlertArgumentsBundle {
    public static Object getAlertArguments(Bundle bundle) {
        return bundle.getParcelable("alert_arguments", AccountAlertArguments.class);
    }
}
