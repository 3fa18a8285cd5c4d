package app.ui.compat;

import android.text.InputFilter;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

public final class EditTextUtils {
    public static final void setFocusTint(AppCompatEditText editText, boolean z) {
        editText.setBackgroundTintList(z ? ContextCompat.getColorStateList(editText.getContext(), 2131100591) : ContextCompat.getColorStateList(editText.getContext(), 2131099723));
    }

    /**
     * A non-null num appends a LengthFilter without removing existing ones, so the smallest limit
     * wins. A null num removes every LengthFilter and keeps all other filters.
     */
    public static final void setMaxLength(AppCompatEditText appCompatEditText, Integer num) {
        java.util.List filters = CollectionsKt.createListBuilder();
        CollectionsKt.addAll(filters, appCompatEditText.getFilters());
        if (num != null) {
            filters.add(new InputFilter.LengthFilter(num.intValue()));
        } else {
            filters.removeIf(new RemoveLengthFilterPredicate(new LengthFilterCheck()));
        }
        appCompatEditText.setFilters((InputFilter[]) CollectionsKt.build(filters).toArray(new InputFilter[0]));
    }

    /**
     * Adds the given InputType flags to the ones the field already has; flags already set stay set.
     */
    public static final void addInputTypeFlags(AppCompatEditText appCompatEditText, int flags) {
        appCompatEditText.setInputType(appCompatEditText.getInputType() | flags);
    }

    /** An error state tints the field as setFocusTint(true) does, as the add-sender dialog shows errors. */
    public static final void setErrorState(AppCompatEditText editText, boolean hasError) {
        setFocusTint(editText, hasError);
    }
}
