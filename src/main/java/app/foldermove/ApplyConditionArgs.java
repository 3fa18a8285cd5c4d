package app.foldermove;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.mail.ItemFilter;

public final class ApplyConditionArgs {
    /**
     * This typed getParcelable overload requires API 33 or newer.
     */
    public static Object getApplyMessageCondition(Bundle bundle) {
        return bundle.getParcelable("apply_message_condition",
                ItemFilter.class);
    }

    /**
     * OnBackInvokedDispatcher exists only from API 33; the callback gets the default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
