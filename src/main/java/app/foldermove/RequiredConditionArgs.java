package app.foldermove;

import android.os.Bundle;

import app.mail.ItemFilter;

public final class RequiredConditionArgs {
    /**
     * This typed getParcelable overload requires API 33 or newer.
     */
    public static Object getRequiredMessageCondition(Bundle bundle) {
        return bundle.getParcelable("required_message_condition",
                ItemFilter.class);
    }
}
