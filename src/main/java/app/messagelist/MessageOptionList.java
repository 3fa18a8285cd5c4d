/*
 * Reads the MessageAction array stored under "message_option_list" through the class-typed
 * Bundle.getParcelableArray overload, which needs API 33 or later.
 */
package app.messagelist;

import android.os.Bundle;

import app.filetype.MessageAction;

public final class MessageOptionList {
    public static Object[] getMessageOptionList(Bundle bundle) {
        return bundle.getParcelableArray("message_option_list", MessageAction.class);
    }
}
