package app.settings.adapter;

import androidx.recyclerview.widget.n_2;

import app.attachments5.FilePickerViewState;

public final class SettingsDiffCallback extends n_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        return ((FilePickerViewState.Element) obj).equals((FilePickerViewState.Element) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return ((FilePickerViewState.Element) obj).elementId == ((FilePickerViewState.Element) obj2).elementId;
    }
}
