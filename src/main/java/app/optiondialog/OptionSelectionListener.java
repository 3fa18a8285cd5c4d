/*
 * Receives the dialog's tag, the chosen option id and the callback Bundle when an option is
 * picked.
 */
package app.optiondialog;

import android.os.Bundle;

public interface OptionSelectionListener {
    void onOptionSelected(String str, int i, Bundle bundle);
}
