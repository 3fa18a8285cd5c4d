/*
 * Runs once after the row holding both time pickers is first laid out. It measures the end picker,
 * the title and the start picker at their natural widths. If their sum is wider than the row,
 * every visible NumberPicker inside either picker gets an equal share of the width that is left.
 * The fragment registers it in onViewCreated with the picker row and the binding, and it
 * unregisters itself at the end of its first run.
 */
package quiethours;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import app.binding.QuietHoursBinding;
import app.ui.compat.ViewTreeHelper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

// Narrows the visible number pickers when both time pickers do not fit side by side.
public final class MeasureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Row whose ViewTreeObserver this listener is registered on; used here only to unregister.
     */
    public final LinearLayout layout;
    /**
     * Supplies the pickers, the title and the row whose laid-out width is the budget.
     */
    public final QuietHoursBinding binding;

    public MeasureLayoutListener(LinearLayout linearLayout, QuietHoursBinding quietHoursBinding) {
        this.layout = linearLayout;
        this.binding = quietHoursBinding;
    }

    @Override
    public final void onGlobalLayout() {
        int index = 0;
        // Mode UNSPECIFIED lets each measured view report its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        QuietHoursBinding quietHoursBinding = this.binding;
        TimePicker notAfterPicker = quietHoursBinding.notAfterPicker;
        notAfterPicker.measure(makeMeasureSpec, makeMeasureSpec);
        View titleView = quietHoursBinding.titleView;
        titleView.measure(makeMeasureSpec, makeMeasureSpec);
        TimePicker notBeforePicker = quietHoursBinding.notBeforePicker;
        notBeforePicker.measure(makeMeasureSpec, makeMeasureSpec);
        int measuredWidth = notAfterPicker.getMeasuredWidth();
        int withTitle = titleView.getMeasuredWidth() + measuredWidth;
        int totalWidth = notBeforePicker.getMeasuredWidth() + withTitle;
        View linearLayout = quietHoursBinding.layout;
        // A negative difference means the natural widths overflow the row; e.g. a 600 px row with
        // title 100 and pickers 280 + 280 = 660 gives -60, so shrinking starts. When everything
        // fits, no view is changed.
        if (linearLayout.getWidth() - totalWidth < 0) {
            ArrayList notAfterPickers = new ArrayList<>();
            // Fills notAfterPickers with the number pickers that findNumberPickers finds inside
            // the end-time picker.
            ViewTreeHelper.findNumberPickers(notAfterPicker, notAfterPickers);
            ArrayList visibleNotAfter = new ArrayList<>();
            int notAfterCount = notAfterPickers.size();
            int i = 0;
            while (i < notAfterCount) {
                Object picker = notAfterPickers.get(i);
                i++;
                // Only VISIBLE number pickers share the width; hidden ones are left alone.
                if (((NumberPicker) picker).getVisibility() == View.VISIBLE) {
                    visibleNotAfter.add(picker);
                }
            }
            // The first text view inside the picker takes width the number pickers cannot use, so
            // its laid-out width is subtracted below; null counts as zero.
            View notAfterText = ViewTreeHelper.findFirstTextView(notAfterPicker);
            ArrayList notBeforePickers = new ArrayList<>();
            ViewTreeHelper.findNumberPickers(notBeforePicker, notBeforePickers);
            ArrayList visibleNotBefore = new ArrayList<>();
            int notBeforeCount = notBeforePickers.size();
            int j = 0;
            while (j < notBeforeCount) {
                Object picker = notBeforePickers.get(j);
                j++;
                if (((NumberPicker) picker).getVisibility() == View.VISIBLE) {
                    visibleNotBefore.add(picker);
                }
            }
            View notBeforeText = ViewTreeHelper.findFirstTextView(notBeforePicker);
            // Visible number pickers of both pickers share one width budget.
            java.util.List list = CollectionsKt.plus(visibleNotAfter, visibleNotBefore);
            // With no visible number pickers there is nothing to resize, and this check also keeps
            // the division below from dividing by zero.
            if (!list.isEmpty()) {
                // The title uses its measured width, the text views their laid-out widths; e.g.
                // (600 - 100 - 10 - 10) / 4 = 120 px each, with integer division dropping any
                // remainder.
                int width = (linearLayout.getWidth() - titleView.getMeasuredWidth() - (notAfterText != null ? notAfterText.getWidth() : 0)
                        - (notBeforeText != null ? notBeforeText.getWidth() : 0)) / list.size();
                int size = list.size();
                // Height is WRAP_CONTENT, so only the width is forced.
                while (index < size) {
                    Object picker = list.get(index);
                    index++;
                    ((NumberPicker) picker).setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
        // Unregisters after the first pass whether or not anything was resized; setting layout
        // params requests another layout, which would otherwise run this again.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
