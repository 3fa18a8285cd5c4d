/*
 * Click listener with three modes. Kind 0 turns a numeric keypad button into a KeyboardKey by the
 * clicked view's id and passes it to a Function1 callback. Kind 1 sends ClearAction to a
 * KeywordSubjectAddFragment. Every other kind sends CloseAction to a NotificationSettingsFragment.
 * Because kind 0 reads the id of the clicked view, one instance can serve every keypad button.
 */
package app.presentation.ui;

import kotlin.jvm.functions.Function1;
import app.settings.notificationrule.KeywordSubjectAddFragment;
import app.settings.notificationrule.ClearAction;
import settings.notifications.CloseAction;
import settings.notifications.NotificationSettingsFragment;

import android.view.View;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import net.calrarex.mail.presentation.view.NumericKeyBoardView.KeyboardKey;

public final class KeyPadClickListener implements View.OnClickListener {
    /**
     * Selects the mode; any value other than 0 or 1 takes the close-settings path.
     */
    public final int kind;
    /**
     * For kind 0 a Function1 receiving the key; otherwise the fragment that receives the action.
     */
    public final Object interactor;

    public KeyPadClickListener(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int defaultIndex = NumericKeyBoardView.DEFAULT_INDEX;
                view.getId();
                int i = view.getId();
                Function1 callback = (Function1) interactor;
                // For example, a click on numeric_key_board_key7 calls the callback with KEY_7;
                // each match returns at once, so at most one key is sent per click.
                if (i == R.id.numeric_key_board_key0) {
                    callback.invoke(KeyboardKey.KEY_0);
                    return;
                } else if (i == R.id.numeric_key_board_key1) {
                    callback.invoke(KeyboardKey.KEY_1);
                    return;
                } else if (i == R.id.numeric_key_board_key2) {
                    callback.invoke(KeyboardKey.KEY_2);
                    return;
                } else if (i == R.id.numeric_key_board_key3) {
                    callback.invoke(KeyboardKey.KEY_3);
                    return;
                } else if (i == R.id.numeric_key_board_key4) {
                    callback.invoke(KeyboardKey.KEY_4);
                    return;
                } else if (i == R.id.numeric_key_board_key5) {
                    callback.invoke(KeyboardKey.KEY_5);
                    return;
                } else if (i == R.id.numeric_key_board_key6) {
                    callback.invoke(KeyboardKey.KEY_6);
                    return;
                } else if (i == R.id.numeric_key_board_key7) {
                    callback.invoke(KeyboardKey.KEY_7);
                    return;
                } else if (i == R.id.numeric_key_board_key8) {
                    callback.invoke(KeyboardKey.KEY_8);
                    return;
                } else if (i == R.id.numeric_key_board_key9) {
                    callback.invoke(KeyboardKey.KEY_9);
                    return;
                } else if (i == R.id.numeric_key_board_biometric) {
                    callback.invoke(KeyboardKey.KEY_BIOMETRIC);
                    return;
                } else if (i == R.id.numeric_key_board_backspace) {
                    callback.invoke(KeyboardKey.KEY_BACKSPACE);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                ClearAction clickEvent = ClearAction.instance;
                ((KeywordSubjectAddFragment) this.interactor).onAction(clickEvent);
                return;
            }
            default: {
                CloseAction settingsEvent = CloseAction.INSTANCE;
                ((NotificationSettingsFragment) this.interactor).onAction(settingsEvent);
                return;
            }
        }
    }
}
