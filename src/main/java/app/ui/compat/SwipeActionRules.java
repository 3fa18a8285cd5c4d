/*
 * Adjusts a message's four swipe slots before they are used. Malicious messages lose reply and
 * forward, and three folder ids either replace the user's settings with fixed ones or drop the
 * spam action. Rewritten settings are new GestureSettings objects with the last flag false, the
 * fixed ones carry true, and unchanged input is returned as the same object.
 */
package app.ui.compat;

import java.util.HashSet;

import kotlin.collections.SetsKt;
import app.filetype.MessageItem;
import app.gesture.GestureOption;
import app.gesture.GestureSettings;

public final class SwipeActionRules {
    /**
     * The slot order is start-short, start-long, end-short, end-long, so only end-short does
     * anything here (DELETE). This is a shared static instance, returned as is.
     */
    public static final GestureSettings defaultSwipeActions;
    /**
     * Start-short MARK_UNMARK and end-short DELETE_PERMANENTLY; the other slots are NONE.
     */
    public static final GestureSettings trashSwipeActions;
    /**
     * Options cleared from malicious messages.
     */
    public static final HashSet replyForwardActions;

    static {
        GestureOption gestureOption = GestureOption.NONE;
        defaultSwipeActions = new GestureSettings(gestureOption, gestureOption, GestureOption.DELETE, gestureOption, true);
        trashSwipeActions = new GestureSettings(GestureOption.MARK_UNMARK, gestureOption, GestureOption.DELETE_PERMANENTLY, gestureOption, true);
        replyForwardActions = SetsKt.hashSetOf(new GestureOption[]{GestureOption.REPLY, GestureOption.FORWARD});
    }

    /**
     * The malicious check comes first, so a malicious message never gets the fixed folder
     * settings, whatever its folderId.
     */
    public static final GestureSettings applySwipeRules(GestureSettings gestureSettings, MessageItem messageItem) {
        GestureOption startShort = gestureSettings.startShortOption;
        GestureOption startLong = gestureSettings.startLongOption;
        GestureOption endShort = gestureSettings.endShortOption;
        GestureOption endLong = gestureSettings.endLongOption;
        if (messageItem.isMalicious) {
            // Reply and forward are not offered on malicious messages.
            GestureOption none = GestureOption.NONE;
            // null marks a slot as unchanged and NONE marks one to clear. Example: (REPLY, NONE,
            // DELETE, FORWARD) becomes (NONE, NONE, DELETE, NONE, false).
            GestureOption replacedStartShort = replyForwardActions.contains(startShort) ? none : null;
            GestureOption replacedStartLong = replyForwardActions.contains(startLong) ? none : null;
            GestureOption replacedEndShort = replyForwardActions.contains(endShort) ? none : null;
            GestureOption replacedEndLong = replyForwardActions.contains(endLong) ? none : null;
            // A new object is built only when a slot changed; otherwise control falls through to
            // the final return and the input comes back untouched.
            if (replacedStartShort != null || replacedStartLong != null || replacedEndShort != null || replacedEndLong != null) {
                return new GestureSettings(replacedStartShort == null ? startShort : replacedStartShort,
                        replacedStartLong == null ? startLong : replacedStartLong,
                        replacedEndShort == null ? endShort : replacedEndShort,
                        replacedEndLong == null ? endLong : replacedEndLong, false);
            }
        } else {
            long folderId = messageItem.folderId;
            // Folder 10000 ignores the user's settings entirely.
            if (folderId == 10000) {
                return defaultSwipeActions;
            }
            if (folderId == 10001) {
                // Spam action is dropped in this folder.
                GestureOption spam = GestureOption.SPAM;
                // The same slot-by-slot rewrite as the malicious case, with SPAM as the only
                // option cleared.
                GestureOption replacedStartShort = startShort == spam ? GestureOption.NONE : null;
                GestureOption replacedStartLong = startLong == spam ? GestureOption.NONE : null;
                GestureOption replacedEndShort = endShort == spam ? GestureOption.NONE : null;
                GestureOption replacedEndLong = endLong == spam ? GestureOption.NONE : null;
                if (replacedStartShort != null || replacedStartLong != null || replacedEndShort != null || replacedEndLong != null) {
                    return new GestureSettings(replacedStartShort == null ? startShort : replacedStartShort,
                            replacedStartLong == null ? startLong : replacedStartLong,
                            replacedEndShort == null ? endShort : replacedEndShort,
                            replacedEndLong == null ? endLong : replacedEndLong, false);
                }
            } else if (folderId == 10002) {
                return trashSwipeActions;
            }
        }
        return gestureSettings;
    }
}
