/*
 * Receives alert outcomes: opened links through onAlertAction, closings and cancels through
 * onAlertDismissed.
 */
package app.alert;

import android.os.Bundle;

public interface AlertCallback {

   void onAlertAction(String alertId, String action, Bundle bundle);

   void onAlertDismissed(String alertId, String action, Bundle bundle);
}
