/*
 * Typed reads of the "result" and "options" entries of a Bundle, using the class-checked Bundle
 * getters that exist from API level 33.
 */
package app.bottomsheet;

import android.os.Bundle;

import java.util.ArrayList;

import closeconfirm.CloseConfirmationOption;

public final class ResultBundleReader {
    public static final Object getResult(Bundle bundle) {
        return bundle.getParcelable("result", WelmeTiaBottomSheetFragmentResult.class);
    }

    public static final ArrayList getOptions(Bundle bundle) {
        return bundle.getParcelableArrayList("options", CloseConfirmationOption.class);

    }
}
