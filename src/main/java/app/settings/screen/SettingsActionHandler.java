/*
 * Serves three unrelated callbacks chosen by kind. Kind 0 turns an item id and a checked flag into
 * a SettingItemCheckedAction for a SettingsFragment. Kind 1 handles a fragment result keyed
 * "settings_filter_move_to_folder" by reading the move parcelable and passing it to a
 * MessageActionsHandler. Any other kind sends an AttachmentRemoveClicked for the second Long to a
 * MessageComposeFragment. target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.settings.screen;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import app.settings.MessageActionsHandler;

import kotlin.jvm.functions.Function2;

import app.checkbox.CheckChangeHandler;

import settings.filter.move.MoveArgs;

public final class SettingsActionHandler implements Function2, CheckChangeHandler {
    public final int kind;
    public final Object target;

    public SettingsActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                SettingItemCheckedAction action = new SettingItemCheckedAction(((Long) first).longValue(), ((Boolean) second).booleanValue());
                ((SettingsFragment) target).sendAction(action);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) first;
                Bundle bundle = (Bundle) second;
                // Results under any other key are ignored, but Unit is still returned.
                if (str.equals("settings_filter_move_to_folder")) {
                    Parcelable parcelable;
                    // From API 33 (TIRAMISU) the read goes through MoveArgs; older versions use
                    // the untyped getParcelable with the key "move".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelable = (Parcelable) MoveArgs.getMove(bundle);
                    } else {
                        parcelable = bundle.getParcelable("move");
                    }
                    ((MessageActionsHandler) target).handleMoveResult(parcelable);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Long) first).getClass();
                ComposeEvent.AttachmentRemoveClicked event = new ComposeEvent.AttachmentRemoveClicked(((Long) second).longValue());
                ((MessageComposeFragment) target).sendAction(event);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Boxes both longs and goes through invoke, so it only works for the default kind: kind 0
     * would fail casting the second value to Boolean, and kind 1 would fail casting the first to
     * String.
     */
    public final Object handle(long first, long second) {
        return invoke(Long.valueOf(first), Long.valueOf(second));
    }
}
