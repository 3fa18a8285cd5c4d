/*
 * Keeps the DispatcherSet and GestureSettings given to a TypedFunction.Type1 over
 * MessageActionType arrays. It adds no behaviour of its own.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import actions.MessageActionType;
import app.settings7.GestureSettings;
import app.usecase.TypedFunction;

public final class AttachmentListLoader extends TypedFunction.Type1<MessageActionType[]> {
    public final GestureSettings settings;
    public final DispatcherSet account;

    public AttachmentListLoader(DispatcherSet account, GestureSettings settings) {
        this.account = account;
        this.settings = settings;
    }
}
