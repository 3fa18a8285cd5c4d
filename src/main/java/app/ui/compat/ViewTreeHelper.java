/*
 * Walks Android view trees and sets TimePicker fields across API levels. findFirstTextView
 * searches depth-first and returns the first TextView found. collectNumberPickers appends every
 * NumberPicker in child order. As a Function, the class only casts its input to byte[].
 */
package app.ui.compat;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.function.Function;
import androidx.core.view.ViewGroupKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeHelper implements Function {

    public static final TextView findFirstTextView(ViewGroup viewGroup) {
        TextView result = null;

        Iterator<View> iterator = ViewGroupKt.iterator(viewGroup);

        while (iterator.hasNext()) {
            View childView = iterator.next();
            TextView textView;
            // A direct child that is a TextView, including subclasses such as Button or EditText,
            // wins before the search enters any later sibling.
            if (childView instanceof TextView) {
                result = (TextView) childView;
                break;
            }

            // Otherwise a child ViewGroup is searched recursively, and null means no TextView
            // exists under viewGroup.
            if (childView instanceof ViewGroup && (textView = findFirstTextView((ViewGroup) childView)) != null) {
                result = textView;
                break;
            }
        }

        return result;
    }

    public static final void findNumberPickers(ViewGroup viewGroup, ArrayList<NumberPicker> pickers) {
        collectNumberPickers(viewGroup, pickers);
    }

    public static final void collectNumberPickers(ViewGroup viewGroup, ArrayList<NumberPicker> pickers) {
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View childView = viewGroup.getChildAt(i);
            // A NumberPicker is added but not descended into, so pickers nested inside it are
            // never collected.
            if (childView instanceof NumberPicker) {
                pickers.add((NumberPicker) childView);
            } else if (childView instanceof ViewGroup) {
                collectNumberPickers((ViewGroup) childView, pickers);
            }
        }

    }

    public static final void setPickerHour(TimePicker picker, int hour) {
        // API 23 and later use setHour, and older versions fall back to setCurrentHour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setHour(hour);
        } else {
            picker.setCurrentHour(hour);
        }

    }

    public static final void setPickerMinute(TimePicker picker, int minute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            picker.setMinute(minute);
        } else {
            picker.setCurrentMinute(minute);
        }

    }

    @Override
    public Object apply(Object input) {
        // Returns the same reference. Any input that is not a byte array throws
        // ClassCastException.
        return (byte[]) input;
    }
}
