/*
 * Function1 whose branch is fixed per instance by kind. invoke casts its argument to the type that
 * branch expects, so a mismatched input throws ClassCastException.
 */
package app.mail.handler;

import actions.MessageActionType;
import app.filetype.MessageAction;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

/**
 * kind 0 passes the string with a single-space delimiter to kotlin.text.StringsKt.split. kind 1 maps an ActionType to
 * a MessageAction. Any other kind tests for Autoreply.
 */
public final class ActionMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Limit 0 puts no cap on the number of pieces and keeps empty pieces, so "a  b"
                // gives ["a", "", "b"].
                return kotlin.text.StringsKt.split((String) obj, new String[]{" "}, false, 0);
            case 1:
                // The table follows MessageActionType declaration order, so reordering that enum
                // changes the result. Ordinal 7 or above throws NoWhenBranchMatchedException.
                switch (((MessageActionType) obj).ordinal()) {
                    case 0:
                        return MessageAction.SPAM;
                    case 1:
                        return MessageAction.MOVE;
                    case 2:
                        return MessageAction.DELETE;
                    case 3:
                        return MessageAction.MAKE_READ;
                    case 4:
                        return MessageAction.MAKE_UNREAD;
                    case 5:
                        return MessageAction.MAKE_MARK;
                    case 6:
                        return MessageAction.MAKE_UNMARK;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            default:
                FilterAction filterAction = (FilterAction) obj;
                // A null argument passes the cast and yields false.
                return filterAction instanceof FilterAction.Autoreply;
        }
    }
}
