package app.auth.sync;

import app.core.util.ErrorResourceMapper;
import app.filetype.GestureType;
import app.format2.FormattedText;
import app.gesture.GestureOption;
import app.gesture.GestureSettings;
import app.listitem.ListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture list's settings callback (kind 1, the one SettingsGestureViewModel creates): each
 * load of the four gesture options replaces the list with one gesture row per GestureType (id =
 * ordinal, the option's colour, icon and text) and the reset button (id -17, enabled while the
 * options are not the defaults), and clears the loading flag.
 */
public final class PairFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public PairFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        GestureSettings settings = (GestureSettings) obj;
        SettingsGestureViewModel viewModel = (SettingsGestureViewModel) this.receiver;
        List<ListItem> items = new ArrayList<>();
        for (GestureType type : GestureType.values()) {
            GestureOption option;
            switch (type) {
                case START_SHORT:
                    option = settings.startShortOption;
                    break;
                case START_LONG:
                    option = settings.startLongOption;
                    break;
                case END_SHORT:
                    option = settings.endShortOption;
                    break;
                default:
                    option = settings.endLongOption;
                    break;
            }
            items.add(new ListItem.Gesture(type.ordinal(), ErrorResourceMapper.getColorRes(option), ErrorResourceMapper.getIconRes(option), new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(option)), type));
        }
        items.add(new ListItem.Button(-17L, new FormattedText.ResourceIdText(R.string.settings_reset_button), !settings.areDefault, null, 0x20));
        viewModel.stateLiveData.setValue(new SettingsGestureListState(false, items));
        return Unit.INSTANCE;
    }
}
