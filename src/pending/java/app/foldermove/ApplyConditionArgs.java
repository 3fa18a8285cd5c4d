package app.foldermove;

import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.mail.ItemFilter;

/**
 * Calls that exist only from API 33; callers check the SDK version first.
 */
public final class ApplyConditionArgs {
    /**
     * The class-typed getParcelable returns null when the key is absent.
     */
    public static Object getApplyMessageCondition(Bundle bundle) {
        return bundle.getParcelable("apply_message_condition", ItemFilter.class);
    }

    // Registers at the default priority (0).
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
