package app.foldermove;

import android.os.Bundle;

import app.mail.MessageFilterOption;

public final class MessageFilterArgs {
    /**
     * The class-typed getParcelable needs API 33 or later. It returns null when the key is absent.
     */
    public static Object getMessageFilterOption(Bundle bundle) {
        return bundle.getParcelable("message_filter_option", MessageFilterOption.class);
    }
}
