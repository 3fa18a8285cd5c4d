/*
 * Tells DiffUtil that two elements are the same row when their elementId values match, and that
 * the row is unchanged only when the whole elements are equal, so an edited element is redrawn in
 * place rather than removed and inserted.
 */
package app.settings.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.attachments5.FilePickerViewState;

public final class SettingsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((FilePickerViewState.Element) obj).equals((FilePickerViewState.Element) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((FilePickerViewState.Element) obj).elementId == ((FilePickerViewState.Element) obj2).elementId;
    }
}
