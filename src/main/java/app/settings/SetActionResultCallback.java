package app.settings;

import kotlin.jvm.functions.Function1;

/**
 * The save result callback under the name SettingsMessageActionViewModel creates; kind 0 is
 * MessageActionsHandler's save result (leave the screen, or show AccountAttachmentsAction).
 */
public final class SetActionResultCallback implements Function1 {
    public final MessageActionsHandler handler;

    public SetActionResultCallback(int kind, Object receiver) {
        this.handler = new MessageActionsHandler(kind, receiver);
    }

    @Override
    public final Object invoke(Object obj) {
        return this.handler.invoke(obj);
    }
}
