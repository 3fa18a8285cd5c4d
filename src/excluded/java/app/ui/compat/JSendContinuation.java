/*
 * Builds a MessageActionOption from an int and a MessageAction. The int passes through unchanged,
 * and the icon and title resource come from the action.
 */
package app.ui.compat;

import app.filetype.MessageAction;
import app.filetype.MessageActionOption;
import app.format2.FormattedText;
import app.functions.Function2;

public final class JSendContinuation implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument must be a boxed Integer, or the cast throws.
        int count = (int) a;
        MessageAction action = (MessageAction) b;
        return new MessageActionOption(
                count,
                action.iconResourceId,
                new FormattedText.ResourceIdText(action.titleResourceId)
        );
    }
}
