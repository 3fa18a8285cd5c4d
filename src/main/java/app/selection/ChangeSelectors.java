package app.selection;

import app.draft.MessagesMoved;
import app.dynamic.MessageSelector;
import selection.MessageSelectorsKt;

/**
 * The mtime selector of a move change, under the names the message mergers call it.
 */
public final class ChangeSelectors {
    public static MessageSelector selectorOf(MessagesMoved change) {
        return MessageSelectorsKt.messageSelector(change);
    }

    public static MessageSelector selectorFor(MessagesMoved change) {
        return MessageSelectorsKt.messageSelector(change);
    }
}
