package app.foldermove;

import android.os.Bundle;

import app.mail.ItemFilter;

public final class RequiredConditionArgs {
    /**
     * The class-typed getParcelable needs API 33 or later. It returns null when the key is absent.
     */
    public static Object getRequiredMessageCondition(Bundle bundle) {
        return bundle.getParcelable("required_message_condition", ItemFilter.class);
    }
}
