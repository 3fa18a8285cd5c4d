/*
 * Builds a domain FilterAction from stored name and argument strings. The name picks the kind
 * through MessageAction.Companion.fromValue, and the argument string is parsed into whatever that
 * kind needs. Kinds that need an argument throw IllegalArgumentException when it is null; MarkRead
 * and Reject ignore it.
 */
package account.lookup;

import app.dynamic.FilterActionData;
import app.mail.filter.MessageAction;
import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class FilterActionKt {
    public static final FilterAction toFilterAction(FilterActionData filterActionData) {
        MessageAction.Companion companion = MessageAction.Companion;
        String name = filterActionData.name;
        companion.getClass();
        MessageAction fromValue = MessageAction.Companion.fromValue(name);
        String argument = filterActionData.argument;
        switch (fromValue.ordinal()) {
            case 0:
                if (argument != null) {
                    // Long.parseLong throws NumberFormatException for text that is not a number.
                    return new FilterAction.Move(Long.parseLong(argument));
                }
                throw new IllegalArgumentException("Required value was null.");
            case 1:
                return new FilterAction.MarkRead();
            case 2:
                if (argument != null) {
                    // Byte.parseByte accepts only -128 to 127, so "200" throws
                    // NumberFormatException.
                    return new FilterAction.SetIcon(Byte.parseByte(argument));
                }
                throw new IllegalArgumentException("Required value was null.");
            case 3:
                return new FilterAction.Reject();
            case 4:
                if (argument != null) {
                    // The format is a flag, a comma, then the message, split at the first comma
                    // only: "true,Hi, all" gives isHtml true and message "Hi, all". With no comma
                    // both parts are the whole string, so "true" gives the message "true".
                    String message = kotlin.text.StringsKt.substringAfter(argument, ",", argument);
                    String isHtmlText = kotlin.text.StringsKt.substringBefore(argument, ",", argument);
                    boolean isHtml;
                    // Matching is exact and case-sensitive, so "True" throws.
                    if (isHtmlText.equals("true")) {
                        isHtml = true;
                    } else {
                        if (!isHtmlText.equals("false")) {
                            throw new IllegalArgumentException("The string doesn't represent a boolean value: ".concat(isHtmlText));
                        }
                        isHtml = false;
                    }
                    return new FilterAction.Autoreply(message, isHtml);
                }
                throw new IllegalArgumentException("Required value was null.");
            case 5:
                if (argument != null) {
                    // Splits at every comma and keeps empty pieces: "a@x,b@y" gives two
                    // recipients, and "a@x," gives a second, empty one.
                    return new FilterAction.Forward(kotlin.text.StringsKt.split(argument, new String[]{","}, false, 0));
                }
                throw new IllegalArgumentException("Required value was null.");
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
