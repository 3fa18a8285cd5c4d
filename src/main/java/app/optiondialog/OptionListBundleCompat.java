/*
 * Reads the OptionItem list stored under key_option_list, using the class-typed
 * getParcelableArrayList overload.
 */
package app.optiondialog;

import android.os.Bundle;

import app.filetype.OptionItem;

import java.util.ArrayList;

public final class OptionListBundleCompat {
    public static ArrayList getOptionList(Bundle bundle) {
        return bundle.getParcelableArrayList("key_option_list", OptionItem.class);
    }
}
