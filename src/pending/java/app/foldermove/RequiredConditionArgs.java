package app.foldermove;

import android.os.Bundle;

import app.mail.ItemFilter;

/**
 * The API 33 typed read of the condition the folder screen's messages must meet.
 */
public final class RequiredConditionArgs {

    public static Object getRequiredMessageCondition(Bundle bundle) {
        return bundle.getParcelable("required_message_condition", ItemFilter.class);
    }
}
