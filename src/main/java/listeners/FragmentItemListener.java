package listeners;

import app.seekbar.SeekValueHandler;

import kotlin.Unit;

import settings.datanetwork.NotifySettingsFragment;
import settings.datanetwork.SeekBarProgressChangedAction;

/**
 * Seek bar listener of the data network settings list: each drag becomes a
 * SeekBarProgressChangedAction for the view model.
 */
public final class FragmentItemListener implements SeekValueHandler {
    public final NotifySettingsFragment fragment;

    public FragmentItemListener(NotifySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Long itemId, Integer progress) {
        this.fragment.sendAction(new SeekBarProgressChangedAction(itemId.longValue(), progress.intValue()));
        return Unit.INSTANCE;
    }
}
