/*
 * Loads six swipe icon drawables once from a Context and GestureSettings, and offers two static
 * helpers that position an icon beside a text rectangle and draw it. Field names are crossed with
 * the options: startShortIcon comes from endShortOption, startLongIcon from endLongOption,
 * endShortIcon from startShortOption and endLongIcon from startLongOption. The two single icons
 * use a long option, falling back to the short one.
 */
package ui.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.gesture.GestureOption;
import app.gesture.GestureSettings;
import app.ui.compat.SwipeActionRules;
import app.core.util.ErrorResourceMapper;

public final class SwipeIcons {
    public final Drawable endLongIcon;
    public final Drawable endShortIcon;
    public final Drawable endSingleIcon;
    public final Drawable startLongIcon;
    public final Drawable startShortIcon;
    public final Drawable startSingleIcon;

    public SwipeIcons(Context context, GestureSettings swipeActions) {
        Drawable drawable;
        Drawable drawable2;
        GestureOption gestureOption = swipeActions.endShortOption;
        // Lookups run in a fixed nested order. The first null Drawable stops construction with an
        // IllegalArgumentException naming that field, and later icons are not loaded.
        Drawable drawable3 = context.getDrawable(ErrorResourceMapper.getIconRes(gestureOption));
        if (drawable3 != null) {
            this.startShortIcon = drawable3;
            GestureOption gestureOption2 = swipeActions.endLongOption;
            drawable = context.getDrawable(ErrorResourceMapper.getIconRes(gestureOption2));
            if (drawable != null) {
                this.startLongIcon = drawable;
                GestureOption gestureOption3 = swipeActions.startShortOption;
                Drawable drawable4 = context.getDrawable(ErrorResourceMapper.getIconRes(gestureOption3));
                if (drawable4 != null) {
                    this.endShortIcon = drawable4;
                    GestureOption gestureOption4 = swipeActions.startLongOption;
                    drawable2 = context.getDrawable(ErrorResourceMapper.getIconRes(gestureOption4));
                    drawable = drawable2;
                    if (drawable != null) {
                        this.endLongIcon = drawable;
                        GestureSettings swipeActions2 = SwipeActionRules.defaultSwipeActions;
                        // endSingleIcon uses endLongOption's icon, or endShortOption's when the
                        // endLong is NONE. startSingleIcon does the same with
                        // startLong and startShort.
                        int iconRes = gestureOption2 == GestureOption.NONE ? ErrorResourceMapper.getIconRes(gestureOption) : ErrorResourceMapper.getIconRes(gestureOption2);
                        Drawable drawable5 = context.getDrawable(iconRes);
                        // The single icons call getDrawable again for a resource already loaded
                        // above, rather than reusing the stored field.
                        if (drawable5 != null) {
                            this.endSingleIcon = drawable5;
                            int iconRes2 = gestureOption4 == GestureOption.NONE ? ErrorResourceMapper.getIconRes(gestureOption3) : ErrorResourceMapper.getIconRes(gestureOption4);
                            Drawable drawable6 = context.getDrawable(iconRes2);
                            if (drawable6 != null) {
                                this.startSingleIcon = drawable6;
                                return;
                            }
                            throw new IllegalArgumentException("Start single icon Drawable must not be null");
                        }
                        throw new IllegalArgumentException("End single icon Drawable must not be null");
                    }
                    throw new IllegalArgumentException("End long icon Drawable must not be null");
                }
                throw new IllegalArgumentException("End short icon Drawable must not be null");
            }
            throw new IllegalArgumentException("Start long icon Drawable must not be null");
        }
        throw new IllegalArgumentException("Start short icon Drawable must not be null");
    }

    /**
     * Places the icon's right edge offset pixels left of textRect.right and centres it vertically.
     * Example: view top 200, bottom 300, measured height 100, icon 24×24, offset 16,
     * textRect.right 1000 gives margin 38 and bounds (960, 238, 984, 262).
     */
    public static void drawEndIcon(View view, Canvas canvas, Rect textRect, float offset, Drawable icon) {
        int intrinsicWidth = icon.getIntrinsicWidth();
        int intrinsicHeight = icon.getIntrinsicHeight();
        int measuredHeight = (view.getMeasuredHeight() - intrinsicHeight) / 2;
        // offset is truncated to int before use, so fractional pixels are dropped.
        icon.setBounds((textRect.right - ((int) offset)) - intrinsicWidth, view.getTop() + measuredHeight, textRect.right - ((int) offset), view.getBottom() - measuredHeight);
        icon.draw(canvas);
    }

    /**
     * Mirror of drawEndIcon: the icon's left edge sits offset pixels right of textRect.left, with
     * the same vertical centring.
     */
    public static void drawStartIcon(View view, Canvas canvas, Rect textRect, float offset, Drawable icon) {
        int intrinsicWidth = icon.getIntrinsicWidth();
        int intrinsicHeight = icon.getIntrinsicHeight();
        int measuredHeight = (view.getMeasuredHeight() - intrinsicHeight) / 2;
        icon.setBounds(textRect.left + ((int) offset), view.getTop() + measuredHeight, textRect.left + ((int) offset) + intrinsicWidth, view.getBottom() - measuredHeight);
        icon.draw(canvas);
    }
}
