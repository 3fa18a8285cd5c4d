/*
 * Shared constants for the messages pager. They cover timeouts, the icon for each mark action,
 * sets the pager tests membership against, four preset bottom bar states, a key builder, and an
 * adapter that lets a Kotlin function act as a LiveData Observer.
 */
package app.messages;

import kotlin.Function;
import kotlin.collections.SetsKt;
import app.filetype.MessageAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import app.mail.MessageFilterOption;
import java.util.LinkedHashMap;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.HashSet;
import net.calrarex.mail.R;

public final class MessagesConstants {

    /**
     * 30 seconds in DurationKt units.
     */
    public static final long LONG_TIMEOUT = DurationKt.toDuration(30L, DurationUnit.SECONDS);

    /**
     * SHORT_TIMEOUT_MILLIS at the end of the class holds the same 150 ms as a plain number.
     */
    public static final long SHORT_TIMEOUT = DurationKt.toDuration(150L, DurationUnit.MILLISECONDS);

    /**
     * An insertion-ordered map, so iterating it yields MAKE_MARK and its selector first, then
     * MAKE_UNMARK.
     */
    public static final LinkedHashMap MARK_ICON_MAP;

    static {
        LinkedHashMap iconMap = new LinkedHashMap<>();
        iconMap.put(MessageAction.MAKE_MARK, R.drawable.ic_mark_rect_16dp_24dp_selector);
        iconMap.put(MessageAction.MAKE_UNMARK, R.drawable.ic_unmark_16dp_24dp_selector);
        MARK_ICON_MAP = iconMap;
    }

    /**
     * The set holds boxed Long values, so contains finds a match only for a Long; an Integer such
     * as 20002 never matches.
     */
    public static final HashSet TRANSIENT_ERROR_IDS = SetsKt.hashSetOf(new Long[]{20002L, 20003L});

    public static final HashSet MARKED_OR_UNREAD_STATES = SetsKt.hashSetOf(
            new MessageFilterOption[]{MessageFilterOption.MARKED, MessageFilterOption.UNREAD});

    /**
     * The same two ids pick their own snackbar text in MessageActionHandler.
     */
    public static final HashSet NETWORK_ERROR_CODES = SetsKt.hashSetOf(new Long[]{10003L, 10004L});

    /**
     * The arguments follow BottomBarState's constructor: delete start shown, reply start shown and
     * enabled, forward shown and enabled, reply end shown and enabled, not spam shown and enabled,
     * then delete end shown.
     */
    public static final MessagesPagerViewState.BottomBarState DEFAULT_BOTTOM_BAR =
            new MessagesPagerViewState.BottomBarState(
                    true, false, true,
                    true, true,
                    true, true,
                    false, true, false);

    /**
     * Compared with the default preset, this one hides delete start, forward and reply end, and
     * shows reply start, not spam and delete end.
     */
    public static final MessagesPagerViewState.BottomBarState INBOX_BOTTOM_BAR =
            new MessagesPagerViewState.BottomBarState(
                    false, true, true,
                    false, true,
                    false, true,
                    true, true, true);

    /**
     * Shows delete start, forward and reply end with every enabled flag false, and hides reply
     * start, not spam and delete end.
     */
    public static final MessagesPagerViewState.BottomBarState TRASH_BOTTOM_BAR =
            new MessagesPagerViewState.BottomBarState(
                    true, false, false,
                    true, false,
                    true, false,
                    false, false, false);

    /**
     * Shows only reply start (disabled), not spam (enabled) and delete end.
     */
    public static final MessagesPagerViewState.BottomBarState SENT_BOTTOM_BAR =
            new MessagesPagerViewState.BottomBarState(
                    false, true, false,
                    false, false,
                    false, false,
                    true, true, true);

    /**
     * Joins the two with an underscore, so account 42 and suffix draft give 42_draft; a null
     * suffix is written as the text null.
     */
    public static final String buildKey(long accountId, String suffix) {
        return accountId + "_" + suffix;
    }

    /**
     * Wraps a Kotlin function as a LiveData Observer. Equality and hash both go through the
     * wrapped function, so two adapters around the same function count as one observer.
     */
    public static final class ObserverAdapter implements androidx.lifecycle.Observer, FunctionAdapter {

        public final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            // Accepts any Observer that is also a FunctionAdapter and compares the wrapped
            // functions, not the adapters themselves.
            if (other instanceof androidx.lifecycle.Observer
                    && other instanceof FunctionAdapter) {
                return this.function.equals(
                        ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

    /**
     * SHORT_TIMEOUT in milliseconds, the unit Kotlin's delay(Long) takes (SHORT_TIMEOUT itself is
     * a Duration's raw value).
     */
    public static final long SHORT_TIMEOUT_MILLIS = 150L;
}
