/*
 * Shows a dropdown list of OptionItem rows in a PopupWindow held by PopupWindowHelper. setItems
 * must run before show: it builds the MenuItemAdapter and measures each row to pick the popup
 * width. show builds a fresh RecyclerView, measures the rows at that width to find a height capped
 * by the height PopupWindow reports as available, then shows or updates the window. Anchor,
 * options, adapter and sizes live in the shared helper, and any dismissal clears the shown flag
 * through PopupDismissListener.
 */
package popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.view.ContextThemeWrapper;
import app.continuations.PopupDismissContinuation;
import app.ui.compat.LifecycleForwarder;
import app.ui.options.OptionItem;
import net.calrarex.mail.R;
import ui.popup.ActionPopupMode;
import ui.popup.MenuAlignment;

import kotlin.Unit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PopupMenu {
    /**
     * Set at the end of show and cleared by the window's dismiss listener.
     */
    public boolean shown;
    public final kotlin.jvm.functions.Function0<Unit> onDismiss;
    public final Function1<OptionItem, Unit> onItemClick;
    public final PopupWindowHelper helper;
    public List<? extends OptionItem> items;
    /**
     * Cached copy of the window background, needed because show removes it from the window on API
     * 23 and later while setItems and show still use its padding.
     */
    private Drawable windowBackground;

    public PopupMenu(final Context context,
                     final Lifecycle lifecycle,
                     final Function1<? super OptionItem, Unit> onItemClick,
                     final kotlin.jvm.functions.Function0<Unit> onDismiss) {
        this.onItemClick = (Function1<OptionItem, Unit>) onItemClick;
        this.onDismiss = onDismiss;
        // Starts empty, so show throws until setItems supplies items.
        this.items = new ArrayList<OptionItem>();
        // All views, including the rows measured in setItems, are built with the Theme_Common
        // theme.
        this.helper = new PopupWindowHelper(new ContextThemeWrapper(context, R.style.Theme_Common));
        // The Function0 is adapted to PopupWindow.OnDismissListener, so a dismissal from any
        // source, such as a touch outside, clears shown and reports onDismiss.
        helper.popupWindow.setOnDismissListener(new PopupDismissListener(this)::invoke);
        // Registers an observer on the given lifecycle, built around a continuation that holds
        // this menu.
        lifecycle.addObserver(new LifecycleForwarder(new PopupDismissContinuation(1, this)));
    }

    public final void dismiss() {
        final PopupWindowHelper helper = this.helper;
        final PopupWindow popupWindow = helper.popupWindow;
        // Dismissing the window runs its dismiss listener; the content view and list are then
        // dropped so setItems no longer pushes an adapter into a detached list.
        popupWindow.dismiss();
        popupWindow.setContentView((View) (Object) null);
        // helper.adapter is kept, so a later show without setItems reuses the last items.
        helper.recyclerView = null;
    }

    public final void setItems(final List<? extends OptionItem> items) {
        this.items = items;
        final PopupWindowHelper helper = this.helper;
        // A new adapter is made on each call, and its dismiss action closes this menu.
        final MenuItemAdapter adapter = new MenuItemAdapter(items, this.onItemClick, new PopupDismissAction(this));
        // Parent for the rows created only to be measured.
        final FrameLayout frameLayout = new FrameLayout(helper.context);
        // Unspecified specs give each row its natural width, unconstrained by any parent.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int measureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int itemCount = adapter.items.size();
        // Widest row so far, starting from the minimum menu width.
        int minWidth = helper.minWidth;
        int popupWidth;
        int i = 0;
        while (true) {
            if (i >= itemCount) {
                // Round the widest item up to a multiple of the width step.
                final int verticalStep = helper.verticalStep;
                // For example minWidth 200, rows 150 and 310 and a step of 48: the widest is 310,
                // and ceil(310 / 48) = 7 gives 336.
                popupWidth = (int) Math.ceil((double) minWidth / verticalStep) * verticalStep;
                break;
            }
            final RecyclerView.ViewHolder viewHolder = adapter.createViewHolder((ViewGroup) frameLayout, 0);
            adapter.bindViewHolder(viewHolder, i);
            final View itemView = viewHolder.itemView;
            itemView.measure(measureSpec, measureSpec2);
            final int measuredWidth = itemView.getMeasuredWidth();
            // A row at least as wide as the screen width ends measuring at once, and the popup
            // takes exactly screenWidth before padding.
            popupWidth = helper.screenWidth;
            if (measuredWidth >= popupWidth) {
                break;
            }
            if (measuredWidth > minWidth) {
                minWidth = measuredWidth;
            }
            ++i;
        }
        // After show has removed the window background, the cached copy is used, so padding is
        // still added.
        Drawable background = helper.popupWindow.getBackground();
        if (background == null) {
            background = this.windowBackground;
        }
        // Background padding is added on both sides: 336 with left and right padding of 8 each
        // gives 352.
        if (background != null) {
            final Rect backgroundPadding = helper.backgroundPadding;
            background.getPadding(backgroundPadding);
            popupWidth += backgroundPadding.left + backgroundPadding.right;
        }
        helper.popupWidth = popupWidth;
        // Only a list built by show and not yet dropped by dismiss gets the new adapter at once;
        // otherwise the next show reads it from helper.adapter.
        final RecyclerView recyclerView = helper.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        helper.adapter = adapter;
    }

    public final void show(final View anchorView,
                           final ActionPopupMode menuItemOptions) {
        final List<? extends OptionItem> items = this.items;
        // Requires an earlier setItems call with at least one item.
        if (items.isEmpty()) {
            throw new IllegalStateException("Popup menu items list is null or empty!");
        }

        final PopupWindowHelper helper = this.helper;
        helper.anchorView = anchorView;
        helper.menuItemOptions = menuItemOptions;
        final ContextThemeWrapper context = helper.context;
        // A new RecyclerView is made for every show, replacing any earlier one in
        // helper.recyclerView.
        final View recyclerView = (View)(helper.recyclerView = new RecyclerView(context, (AttributeSet) null));
        final RecyclerView recyclerView2 = (RecyclerView)recyclerView;
        recyclerView2.setClipToPadding(false);
        recyclerView2.setAdapter(helper.adapter);
        recyclerView2.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(context));
        recyclerView2.setFocusable(true);
        recyclerView2.setFocusableInTouchMode(true);
        final PopupWindow popupWindow = helper.popupWindow;
        // The first show captures the window background; later shows on API 23 and later find it
        // null and keep the cached one.
        final Drawable windowBackground = popupWindow.getBackground();
        if (windowBackground != null) {
            this.windowBackground = windowBackground;
        }
        final Drawable background = this.windowBackground;
        // The background moves to the list itself, with outline clipping so the rows are clipped
        // to its shape.
        recyclerView2.setClipToOutline(true);
        recyclerView2.setBackground(background);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the window's own background is removed, leaving only the list's copy;
            // older versions keep both.
            popupWindow.setBackgroundDrawable((Drawable)null);
        }
        popupWindow.setContentView(recyclerView);
        final Rect backgroundPadding = helper.backgroundPadding;
        int verticalPadding;
        // Top and bottom padding are added to the height later. The top padding is also subtracted
        // from verticalOffset, once: only while the window still holds the background.
        if (background != null) {
            // getPadding fills the shared Rect that setItems also reads; top 8 and bottom 8 give
            // verticalPadding 16.
            background.getPadding(backgroundPadding);
            final int paddingTop = backgroundPadding.top;
            verticalPadding = backgroundPadding.bottom + paddingTop;
            if (windowBackground != null) {
                helper.verticalOffset -= paddingTop;
            }
        }
        else {
            // Without a background the Rect is zeroed so no earlier padding is reused.
            backgroundPadding.setEmpty();
            verticalPadding = 0;
        }
        // Compares with PopupWindow.INPUT_METHOD_NOT_NEEDED (2); the helper sets
        // INPUT_METHOD_NEEDED, so this is false unless the mode was changed elsewhere.
        final boolean inputMethodNotNeeded = popupWindow.getInputMethodMode() == 2;
        // anchorView was just set from the argument, so this rejects a null anchor before any
        // measuring.
        if (helper.anchorView == null) {
            throw new IllegalArgumentException("anchorView must not be null");
        }
        final int verticalOffset = helper.verticalOffset;
        int maxHeight;
        Method method;
        // The hidden three-argument getMaxAvailableHeight is used when reflection found it; any
        // failure calling it falls back to the public two-argument form.
        if ((method = PopupWindowHelper.getMaxAvailableHeightMethod) == null) {
            maxHeight = popupWindow.getMaxAvailableHeight(anchorView, verticalOffset);
        }
        else {
            try {
                maxHeight = ((Number)method.invoke(popupWindow, anchorView, verticalOffset, inputMethodNotNeeded)).intValue();
            }
            catch (Throwable t) {
                maxHeight = popupWindow.getMaxAvailableHeight(anchorView, verticalOffset);
            }
        }

        final FrameLayout frameLayout = new FrameLayout(context);
        // With EXACTLY, rows are measured at the final popup width, so
        // wrapped text gives true heights.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(helper.popupWidth, View.MeasureSpec.EXACTLY);
        final MenuItemAdapter adapter = helper.adapter;
        int itemCount;
        if (adapter != null) {
            itemCount = adapter.items.size();
        }
        else {
            itemCount = 0;
        }

        // Sum item heights, capped at the available height.
        int position = 0;
        int totalHeight = 0;
        while (true) {
            if (position >= itemCount) {
                // All rows fit, so the height becomes their exact sum instead of the available
                // height.
                maxHeight = totalHeight;
                break;
            }
            final MenuItemAdapter adapter2 = helper.adapter;
            if (adapter2 == null) {
                throw new IllegalArgumentException("adapter must not be null");
            }
            final RecyclerView.ViewHolder viewHolder = adapter2.createViewHolder((ViewGroup)frameLayout, 0);
            final MenuItemAdapter adapter3 = helper.adapter;
            if (adapter3 != null) {
                adapter3.bindViewHolder(viewHolder, position);
            }
            final View itemView = viewHolder.itemView;
            final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            ViewGroup.LayoutParams layoutParams2;
            // Rows without layout params get full width and wrapped height, stored on the view for
            // later reads.
            if (layoutParams == null) {
                layoutParams2 = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams2);
            }
            else {
                layoutParams2 = layoutParams;
            }

            final int height = layoutParams2.height;
            // A fixed positive row height is measured exactly; MATCH_PARENT, WRAP_CONTENT and zero
            // are measured unconstrained.
            final int measureSpec2 = ((height > 0) ?
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) :
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemView.measure(measureSpec, measureSpec2);
            itemView.forceLayout();
            ViewGroup.MarginLayoutParams marginLayoutParams;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams2;
            }
            else {
                marginLayoutParams = null;
            }
            // Margins count only for MarginLayoutParams, which RecyclerView.LayoutParams extends.
            totalHeight += ((marginLayoutParams != null) ? marginLayoutParams.topMargin : 0) + ((marginLayoutParams != null) ? marginLayoutParams.bottomMargin : 0) + itemView.getMeasuredHeight();
            // Once the sum reaches the available height, maxHeight keeps that cap and the list
            // scrolls: with 900 available and 120-pixel rows, five rows give 600, while ten rows
            // stop at the eighth (960) and use 900.
            if (totalHeight >= maxHeight) {
                break;
            }
            ++position;
        }

        int extraHeight;
        // Padding is added only for a non-zero height: 600 with no list padding and background
        // padding 16 gives 616.
        if (maxHeight > 0) {
            final int paddingTop = recyclerView2.getPaddingTop();
            extraHeight = recyclerView2.getPaddingBottom() + paddingTop + verticalPadding;
        }
        else {
            extraHeight = 0;
        }

        final int popupHeight = maxHeight + extraHeight;
        androidx.core.widget.PopupWindowCompat.setWindowLayoutType(popupWindow, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        final int popupWidth = helper.popupWidth;
        // A window that is already showing is moved and resized in place instead of being shown
        // again.
        if (popupWindow.isShowing()) {
            popupWindow.setOutsideTouchable(true);
            final int resolveWidth = helper.resolveWidth(popupWidth);
            int update_height;
            // -1 makes PopupWindow.update keep the current height.
            if (popupHeight < 0) {
                update_height = -1;
            }
            else {
                update_height = popupHeight;
            }
            popupWindow.update(helper.anchorView, helper.resolveHorizontalOffset(resolveWidth), helper.resolveVerticalOffset(), resolveWidth, update_height);
        }
        else {
            // Width goes through resolveWidth, so MATCH_PARENT options replace the measured width.
            popupWindow.setWidth(helper.resolveWidth(popupWidth));
            popupWindow.setHeight(popupHeight);
            final Method setClipToScreenEnabledMethod = PopupWindowHelper.setClipToScreenEnabledMethod;
            // Clip-to-screen is enabled only when the hidden method was found, and errors calling
            // it are ignored.
            if (setClipToScreenEnabledMethod != null) {
                try {
                    setClipToScreenEnabledMethod.invoke(popupWindow, Boolean.TRUE);
                }
                catch (Throwable t2) {}
            }
            popupWindow.setOutsideTouchable(true);
            final ActionPopupMode menuItemOptions2 = helper.menuItemOptions;
            int gravity;
            // Full-width menus center horizontally; all others use START.
            if (((menuItemOptions2 != null) ? menuItemOptions2.width : null) == MenuAlignment.MATCH_PARENT) {
                gravity = Gravity.CENTER_HORIZONTAL;
            }
            else {
                gravity = Gravity.START;
            }

            final View anchorView2 = helper.anchorView;
            if (anchorView2 == null) {
                throw new IllegalArgumentException("anchorView must not be null");
            }
            // The horizontal offset uses the width just set on the window, which is the resolved
            // width.
            popupWindow.showAsDropDown(anchorView2, helper.resolveHorizontalOffset(popupWindow.getWidth()), helper.resolveVerticalOffset(), gravity);
        }
        // Reached only after the window was shown or updated; the dismiss listener resets it.
        this.shown = true;
    }
}
