/*
 * Reads the FormattedText header stored under key_header_text, using the class-typed getParcelable
 * overload.
 */
package app.optiondialog;

import android.os.Bundle;

import app.format2.FormattedText;

public final class HeaderBundleCompat {
    public static Object getHeaderText(Bundle bundle) {
        return bundle.getParcelable("key_header_text", FormattedText.class);
    }
}
