/*
 * Resolves six colour ints once per construction from gesture settings and a message item. Four
 * come from the start/end short/long options, and two from a long option with its short option as
 * fallback. The names say width, but every value is a resolved colour. animator is the only
 * mutable field; SwipeClearAnimatorListener and SwipeResetAnimatorListener set it back to null
 * when an animation ends.
 */
package ui.swipe;

import android.animation.ValueAnimator;
import android.content.Context;

import app.filetype.MessageItem;
import app.gesture.GestureOption;
import app.gesture.GestureSettings;
import app.ui.compat.SwipeActionRules;
import app.core.util.ErrorResourceMapper;

/**
 * Each field holds androidx.core.content.ContextCompat.getColor applied to the colour resource ErrorResourceMapper picks for one
 * gesture option and messageItem.
 */
public final class SwipeActionDimensions {
    /**
     * Nulled by the two listeners' onAnimationEnd, and by neither's onAnimationCancel.
     */
    public ValueAnimator animator;
    public final int endIconWidth;
    public final int primaryIconWidth;
    public final int quaternaryIconWidth;
    public final int secondaryIconWidth;
    public final int startIconWidth;
    public final int tertiaryIconWidth;

    public SwipeActionDimensions(Context context, GestureSettings gestureSettings, MessageItem messageItem) {
        int i;
        GestureOption gestureOption = gestureSettings.startShortOption;
        // Mapping: primary is startShort, secondary is endShort, tertiary is startLong, quaternary
        // is endLong.
        this.primaryIconWidth = androidx.core.content.ContextCompat.getColor(context, ErrorResourceMapper.getColorResFor(gestureOption, messageItem));
        GestureOption gestureOption2 = gestureSettings.endShortOption;
        this.secondaryIconWidth = androidx.core.content.ContextCompat.getColor(context, ErrorResourceMapper.getColorResFor(gestureOption2, messageItem));
        GestureOption gestureOption3 = gestureSettings.startLongOption;
        this.tertiaryIconWidth = androidx.core.content.ContextCompat.getColor(context, ErrorResourceMapper.getColorResFor(gestureOption3, messageItem));
        GestureOption gestureOption4 = gestureSettings.endLongOption;
        this.quaternaryIconWidth = androidx.core.content.ContextCompat.getColor(context, ErrorResourceMapper.getColorResFor(gestureOption4, messageItem));
        GestureSettings gestureSettings2 = SwipeActionRules.defaultSwipeActions;
        // endIconWidth uses startLongOption, or startShortOption when that is
        // NONE. startIconWidth below does the same with endLong and endShort.
        if (gestureOption3 == GestureOption.NONE) {
            i = ErrorResourceMapper.getColorResFor(gestureOption, messageItem);
        } else {
            i = ErrorResourceMapper.getColorResFor(gestureOption3, messageItem);
        }
        // Example: if startLongOption is NONE and startShortOption is some option X, endIconWidth
        // equals primaryIconWidth (X's colour). Otherwise it equals tertiaryIconWidth.
        this.endIconWidth = androidx.core.content.ContextCompat.getColor(context, i);
        int i2;
        if (gestureOption4 == GestureOption.NONE) {
            i2 = ErrorResourceMapper.getColorResFor(gestureOption2, messageItem);
        } else {
            i2 = ErrorResourceMapper.getColorResFor(gestureOption4, messageItem);
        }
        // Equals quaternaryIconWidth, or secondaryIconWidth when endLongOption is NONE.
        this.startIconWidth = androidx.core.content.ContextCompat.getColor(context, i2);
    }
}
