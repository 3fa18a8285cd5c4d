package app.foldermove;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.mail.ItemFilter;

/**
 * The API 33 calls the folder screens make: the typed read of the condition the picked folder is
 * applied with, and the back callback a bottom sheet registers.
 */
public final class ApplyConditionArgs {

    public static Object getApplyMessageCondition(Bundle bundle) {
        return bundle.getParcelable("apply_message_condition", ItemFilter.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
