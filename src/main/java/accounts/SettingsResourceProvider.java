/*
 * Function0 whose invoke does one of seven unrelated jobs chosen by kind, casting target to what
 * each job needs. Two cases send a singleton action to a fragment and one removes the current
 * tutorial view, all returning Unit; the others return what they load: one of two drawables, a new
 * avatar-token JSON adapter, or a string resource.
 */
package accounts;

import android.content.Context;

import normemex.BackAction;
import normemex.NormemexFragment;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.token.entity.AcquireAvatarTokenBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

import pinnedmessages2.PinnedMessageViewHolder;

import auth.token.TokenApiClient;

import tutorial.overlay.TutorialController;

import app.brivovo.BrivoVoFragment;

public final class SettingsResourceProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Any value other than 0 to 5 takes the default branch, which expects a BrivoVoFragment as
     * target.
     */
    public final int kind;
    public final Object target;

    public SettingsResourceProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Read once into a local so every case casts the same reference.
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Each call dispatches the same ListShown singleton to the accounts
                    // list fragment.
                    ListShown action = ListShown.INSTANCE;
                    ((AccountsListFragment) target).sendAction(action);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                ((TutorialController) target).removeCurrentView();
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    int defaultInt = ActionableMessageAttachmentView.DEFAULT_INT;
                    // Nothing is cached, so each invoke loads the drawable from the context again.
                    return ((Context) target).getDrawable(R.drawable.message_attachment_bg);
                }
            case 3:
                // Resolves the drawable through the holder's item view context rather than a
                // stored context.
                return ((PinnedMessageViewHolder) target).itemView.getContext().getDrawable(R.drawable.ic_pin_vertical_line);
            case 4:
                // Each call builds a new adapter from the client's json field as it is at that
                // moment.
                return new AcquireAvatarTokenBodyJsonAdapter(((TokenApiClient) target).json);
            case 5:
                {
                    // Each call dispatches the same BackAction singleton to the fragment.
                    BackAction action = BackAction.INSTANCE;
                    ((NormemexFragment) target).sendAction(action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // The subtitle text is read from the fragment's resources on every call.
                return ((BrivoVoFragment) target).getString(R.string.settings_two_factor_authentication_blocked_subtitle);
        }
    }
}
