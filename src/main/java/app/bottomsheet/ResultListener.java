/*
 * Receives fragment results as a request key and a bundle. For the
 * "multi_read_message_bottom_sheet" key it reads the parcelled sheet result and hands it to the
 * stored handler.
 */
package app.bottomsheet;

import app.db.FilterDbCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class ResultListener implements Function2 {
    public final FilterDbCallback handler;

    public ResultListener(FilterDbCallback filterDbCallback) {
        this.handler = filterDbCallback;
    }

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        Parcelable parcelable;
        String requestKey = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        // Any other request key is ignored, and Unit is returned for every key.
        if (requestKey.equals("multi_read_message_bottom_sheet")) {
            int i = Build.VERSION.SDK_INT;
            // From API 33 the class-checked getter is used; older releases fall back to the
            // untyped getter and a cast.
            if (i >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ResultBundleReader.getResult(bundle);
            } else {
                parcelable = bundle.getParcelable("result");
            }
            WelmeTiaBottomSheetFragmentResult welmeTiaBottomSheetFragmentResult = (WelmeTiaBottomSheetFragmentResult) parcelable;
            // A bundle with no "result" entry leaves the handler uncalled.
            if (welmeTiaBottomSheetFragmentResult != null) {
                this.handler.invoke(welmeTiaBottomSheetFragmentResult);
            }
        }
        return Unit.INSTANCE;
    }
}
