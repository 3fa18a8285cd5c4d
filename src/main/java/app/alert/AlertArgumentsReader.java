package app.alert;

import android.os.Bundle;

public final class AlertArgumentsReader {
    // Reads the alert arguments through the typed getParcelable overload of API 33.
    public static Object getAlertArguments(Bundle bundle) {
        // Callers must check SDK_INT first, as onCancel does.
        return bundle.getParcelable("alert_arguments", AlertArguments.class);
    }
}
