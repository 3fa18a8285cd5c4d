/*
 * Tells the list adapter how to diff options. Rows are the same item when their ids match, and
 * unchanged only when every field is equal, so a changed icon or text rebinds a row without
 * treating it as a new one. Both items must be CloseConfirmationOptionItem, or the casts throw.
 */
package app.closeconfirmation;

import androidx.recyclerview.widget.DiffUtil;

public final class CloseConfirmationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(final Object obj, final Object obj2) {
        return ((CloseConfirmationOptionItem)obj).equals((CloseConfirmationOptionItem)obj2);
    }

    @Override
    public final boolean areItemsTheSame(final Object obj, final Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(((CloseConfirmationOptionItem)obj).id, ((CloseConfirmationOptionItem)obj2).id);
    }
}
