/*
 * Owns the PopupWindow and the sizing state that PopupMenu writes and reads between setItems and
 * show: anchor, ActionPopupMode options, adapter, measured width, offsets and a shared padding
 * Rect. The constructor configures the window and reads dimension resources. The resolve methods
 * turn the options into the width and the x and y offsets passed to showAsDropDown or update. Two
 * hidden PopupWindow methods are looked up once by reflection when the class loads.
 */
package popup;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.view.ContextThemeWrapper;
import kotlin.NoWhenBranchMatchedException;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.compat.BrowserUtils;
import net.calrarex.mail.R;
import ui.popup.ActionPopupMode;
import ui.popup.MenuAlignment;
import ui.popup.MenuDirection;
import ui.popup.MenuGravity;

import java.lang.reflect.Method;

public final class PopupWindowHelper {
    /**
     * Set by show; the offset methods use it and fall back to fixed values when it is null.
     */
    public View anchorView;
    /**
     * Scratch Rect filled by background.getPadding in both setItems and show; its contents hold
     * only until the next fill.
     */
    public final Rect backgroundPadding;
    public final ContextThemeWrapper context;
    /**
     * Replaced by each setItems call and read by show; dismiss leaves it set.
     */
    public MenuItemAdapter adapter;
    public ActionPopupMode menuItemOptions;
    public final PopupWindow popupWindow;
    /**
     * -1 until setItems measures the rows; show uses it as the exact row width when measuring
     * heights.
     */
    public int popupWidth;
    public RecyclerView recyclerView;
    public final int horizontalMargin;
    /**
     * Not final: show subtracts the background's top padding from it.
     */
    public int verticalOffset;
    public final int minWidth;
    /**
     * Captured once at construction; resolveWidth and resolveHorizontalOffset re-read the live
     * width when an activity is found.
     */
    public final int screenWidth;
    /**
     * Rounding step, in pixels, for the popup width computed in setItems.
     */
    public final int verticalStep;
    public static final Method getMaxAvailableHeightMethod;
    public static final Method setClipToScreenEnabledMethod;

    // Hidden PopupWindow methods, looked up by reflection; null when unavailable.
    static {
        Method declaredMethod = null;
        try {
            // Each lookup catches only NoSuchMethodException; a missing method leaves its field
            // null, and callers then skip it or use the public API.
            declaredMethod = PopupWindow.class.getDeclaredMethod("setClipToScreenEnabled", Boolean.TYPE);
        }
        catch (NoSuchMethodException ex) {}
        setClipToScreenEnabledMethod = declaredMethod;

        try {
            declaredMethod = PopupWindow.class.getDeclaredMethod("getMaxAvailableHeight", View.class, Integer.TYPE, Boolean.TYPE);
        }
        catch (NoSuchMethodException ex2) {
            // Reset so a failed second lookup never leaves the first method in this field.
            declaredMethod = null;
        }
        getMaxAvailableHeightMethod = declaredMethod;
    }

    public PopupWindowHelper(final ContextThemeWrapper context) {
        this.context = context;
        this.popupWidth = -1;
        this.backgroundPadding = new Rect();
        final PopupWindow popupWindow = new PopupWindow((Context)context, (AttributeSet)null, 0);
        // Focusable lets the popup's list take focus; show also
        // makes the list itself focusable.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setFocusable(true);
        // Searches the context for an activity; null when there is none.
        final AppCompatActivity componentActivity = BrowserUtils.findComponentActivity((Context)context);
        int screenWidth;
        if (componentActivity != null) {
            screenWidth = getScreenWidth(componentActivity);
        }
        else {
            // Without an activity the popup_menu_min_width dimension is used as the screen width.
            screenWidth = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_min_width);
        }

        this.screenWidth = screenWidth;
        this.minWidth = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_item_center_min_width);
        this.verticalStep = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_item_center_vertical_step);
        this.horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.common_horizontal_margin);
        this.verticalOffset = context.getResources().getDimensionPixelSize(R.dimen.popup_menu_vertical_offset);
        // This rounded background is what show later moves onto the list and caches.
        popupWindow.setBackgroundDrawable(context.getDrawable(R.drawable.shape_rounded_8dp));
        this.popupWindow = popupWindow;
    }

    public static int getScreenWidth(final AppCompatActivity activity) {
        // From API 30 the width is the current window bounds less the left and right system-bar
        // insets, counted even when the bars are hidden: 2340 bounds with a 126 right inset gives
        // 2214.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            final Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right;
        }
        // Older versions use the default display's width in pixels, with no inset subtraction.
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * No options, or WRAP_CONTENT, keeps the measured width. MATCH_PARENT spans the screen less
     * one margin on each side: 1080 - 2 × 48 = 984. With no activity the stored fallback width
     * is used as the screen width.
     */
    public final int resolveWidth(final int width) {
        final ActionPopupMode menuItemOptions = this.menuItemOptions;
        MenuAlignment alignment;
        if (menuItemOptions != null) {
            alignment = menuItemOptions.width;
        }
        else {
            alignment = null;
        }

        int resolvedWidth = width;
        if (alignment != null) {
            switch (alignment) {
                // Any alignment not handled below throws NoWhenBranchMatchedException.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case MATCH_PARENT: {
                    final AppCompatActivity componentActivity = BrowserUtils.findComponentActivity((Context)this.context);
                    // The live window width is re-read when an activity is found, so it can differ
                    // from the value captured at construction.
                    int screenWidth = this.screenWidth;
                    if (componentActivity != null) {
                        screenWidth = getScreenWidth(componentActivity);
                    }
                    resolvedWidth = screenWidth - this.horizontalMargin * 2;
                    break;
                }
                case WRAP_CONTENT: {
                    return width;
                }
            }
        }

        return resolvedWidth;
    }

    /**
     * Returns an x offset relative to the anchor's left edge, clamped so the popup starts at least
     * one margin in. FROM_END example: anchor 600..1000, screen 1080, margin 48, width 500 gives
     * min(1032, 1000) - 500 = 500, and minus 600 gives -100.
     */
    public final int resolveHorizontalOffset(final int width) {
        final View anchorView = this.anchorView;
        final ActionPopupMode menuItemOptions = this.menuItemOptions;
        MenuDirection horizontalOffset;
        if (menuItemOptions != null) {
            horizontalOffset = menuItemOptions.horizontalOffset;
        }
        else {
            horizontalOffset = null;
        }
        final int horizontalMargin = this.horizontalMargin;
        // Without an anchor or a direction, the popup sits one margin to the right of the anchor's
        // left edge.
        if (anchorView != null && horizontalOffset != null) {
            int offset;
            switch (horizontalOffset) {
                default: {
                    throw new NoWhenBranchMatchedException();
                }
                case FROM_START: {
                    // FROM_START lines up with the anchor's left edge: left 20 with margin 48
                    // gives max(48, 20) - 20 = 28.
                    offset = anchorView.getLeft();
                    break;
                }
                case FROM_END: {
                    final AppCompatActivity componentActivity = BrowserUtils.findComponentActivity((Context)this.context);
                    if (componentActivity != null) {
                        offset = Math.min(getScreenWidth(componentActivity) - horizontalMargin, anchorView.getRight()) - width;
                    }
                    else {
                        // Without an activity the anchor's right edge is not clamped to the
                        // screen.
                        offset = anchorView.getRight() - width;
                    }
                    break;
                }
            }
            // getLeft is measured in the anchor's parent, and subtracting it turns the clamped
            // position into an offset from the anchor.
            return Math.max(horizontalMargin, offset) - anchorView.getLeft();
        }

        return horizontalMargin;
    }

    /**
     * No options uses verticalOffset; TOP_TO_TOP uses 0. TOP_TO_BOTTOM uses the anchor's height,
     * or verticalOffset when there is no anchor.
     */
    public final int resolveVerticalOffset() {
        final ActionPopupMode menuItemOptions = this.menuItemOptions;
        MenuGravity topPlacement;
        if (menuItemOptions != null) {
            topPlacement = menuItemOptions.topPlacement;
        }
        else {
            topPlacement = null;
        }
        if (topPlacement == null) {
            return this.verticalOffset;
        }
        switch (topPlacement) {
            // Any gravity not handled below throws NoWhenBranchMatchedException.
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case TOP_TO_TOP: {
                return 0;
            }
            case TOP_TO_BOTTOM: {
                final View anchorView = this.anchorView;
                if (anchorView != null) {
                    return anchorView.getHeight();
                }
                return this.verticalOffset;
            }
        }
    }
}
