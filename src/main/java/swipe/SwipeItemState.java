/*
 * Holds one row's swipe state, built when the row first draws with a nonzero offset. It keeps the
 * item, position, gesture options and handler, and creates the background, icon, label and
 * rounded-rect painters plus three ColorDrawables. Its paint colour depends on the item's flags.
 * SwipeDecorator writes itemView, swipeOffset, active and actionWidth each frame, and reads the
 * two haptic flags both to draw and to choose an action in onSwiped. The update methods vibrate
 * once on crossing a threshold and clear the opposite flag.
 */
package swipe;

import ui.swipe.SwipeActionDimensions;
import ui.swipe.SwipeIcons;
import ui.swipe.SwipeLabels;
import ui.swipe.SwipeRoundedRectDrawer;

import app.messagelist.ItemCallback;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.filetype.MessageItem;

import app.gesture.GestureSettings;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public final class SwipeItemState {
    public final MessageItem item;
    public final int position;
    public final GestureSettings options;
    public final ItemCallback actionHandler;
    public final SwipeActionDimensions backgroundPainter;
    public final SwipeRoundedRectDrawer iconDrawer;
    public final SwipeIcons edgeIcons;
    public final SwipeLabels labelPainter;
    public final ColorDrawable revealBackground;
    public final ColorDrawable swipeBackground;
    public final ColorDrawable fillBackground;
    /**
     * Row-width fractions for the short and long thresholds and for actionWidth.
     */
    public final float hapticStartFraction;
    public final float hapticEndFraction;
    public final float actionWidthFraction;
    public final float iconPadding;
    public final Paint paint;
    public final TextPaint textPaint;
    public View itemView;
    /**
     * Zero means not yet computed; the decorator fills it once from the measured width.
     */
    public int actionWidth;
    /**
     * Short threshold reached; cleared whenever the long flag is set.
     */
    public boolean leftHapticFired;
    /**
     * Long threshold reached; cleared whenever the short flag is set.
     */
    public boolean rightHapticFired;
    public boolean active;
    public float swipeOffset;
    public boolean actionTriggered;
    public boolean swipeStarted;


    public SwipeItemState(Context context,
                          float hapticStartFraction,
                          float hapticEndFraction,
                          float actionWidthFraction,
                          MessageItem item,
                          int position,
                          GestureSettings options,
                          ItemCallback actionHandler) {
        this.hapticStartFraction = hapticStartFraction;
        this.hapticEndFraction = hapticEndFraction;
        this.actionWidthFraction = actionWidthFraction;
        this.item = item;
        this.position = position;
        this.options = options;
        this.actionHandler = actionHandler;

        Resources resources = context.getResources();
        // Padding in pixels between icons and background edges, and between icons and labels.
        iconPadding = resources.getDimension(2131165573);
        backgroundPainter = new SwipeActionDimensions(context, options, item);
        iconDrawer = new SwipeRoundedRectDrawer(context);
        edgeIcons = new SwipeIcons(context, options);
        labelPainter = new SwipeLabels(context, options, item, edgeIcons);
        revealBackground = new ColorDrawable();
        swipeBackground = new ColorDrawable();
        fillBackground = new ColorDrawable();

        Paint local = new Paint();
        // Rounded-rect colour by priority: malicious first, then marked, then unread, otherwise
        // the default.
        local.setColor(ContextCompat.getColor(context, item.isMalicious ? 2131100453 : (item.isMarked ? 2131100454 : item.isUnread ? 2131100456 : 2131100455)));
        paint = local;

        TextPaint local1 = new TextPaint();
        local1.setTypeface(ResourcesCompat.getFont(context, 2131296265));
        local1.setColor(ContextCompat.getColor(context, 2131100658));
        local1.setTextSize(context.getResources().getDimension(2131166839));
        // Anti-aliased and subpixel text so labels render smoothly at any position.
        local1.setAntiAlias(true);
        local1.setSubpixelText(true);
        textPaint = local1;

        // Starts as if the finger is down; the decorator overwrites it from the first started
        // frame.
        active = true;
    }

    /**
     * Vibrates on the first frame at or past hapticEndFraction and clears the short flag. Dropping
     * below it clears the long flag, so crossing again vibrates again.
     */
    public final void updateRightHaptic(View view) {
        float ratio = Math.abs(swipeOffset) / view.getMeasuredWidth();
        if (ratio >= hapticEndFraction) {
            if (!rightHapticFired) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                leftHapticFired = false;
                rightHapticFired = true;
            }
        } else {
            rightHapticFired = false;
        }
    }

    /**
     * Tests only the lower bound, so past hapticEndFraction the short flag stays set unless
     * updateRightHaptic runs after it and clears it.
     */
    public final void updateLeftHaptic(View view) {
        float ratio = Math.abs(swipeOffset) / view.getMeasuredWidth();
        if (ratio >= hapticStartFraction) {
            if (!leftHapticFired) {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                leftHapticFired = true;
                rightHapticFired = false;
            }
        } else {
            leftHapticFired = false;
        }
    }
}
