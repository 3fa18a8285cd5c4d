/*
 * Reads the MessageSource stored under the "option" key of a Bundle, with the type given through
 * getParcelable's class argument.
 */
package app.compose;

import android.os.Bundle;

import app.compose.source.MessageSource;

public final class OptionArguments {
    public static Object getOption(Bundle bundle) {
        return bundle.getParcelable("option", MessageSource.class);
    }
}
