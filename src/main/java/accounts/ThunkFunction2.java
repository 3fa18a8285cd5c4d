/*
 * No-argument callback chosen by caseId. Case 0 is the accounts back-press handler, and case 3
 * sends SaveAction to a SearchFragment. Other ids return a dimension, a font, an
 * ErrorEntityJsonAdapter, or an ActionModeController holding the clipboard service.
 */
package accounts;

import android.content.ClipboardManager;

import app.textedit.ActionModeController;
import app.compose.MessageComposeFragment;
import app.coroutine.ContextProvider;
import pinnedmessages2.PinnedMessageViewHolder;
import app.proofofwork.ProofOfWorkApi;
import app.settings.notificationrule2.SaveAction;
import app.settings.notificationrule2.SearchFragment;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

public final class ThunkFunction2 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final Object receiver;

    public ThunkFunction2(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        switch (this.caseId) {
            // AccountsListFragment's back-press callback uses case 0, so back sends the same
            // BackClicked as the navigation button.
            case 0:
                BackClicked action = BackClicked.INSTANCE;
                ((AccountsListFragment) obj).sendAction(action);
                return kotlin.Unit.INSTANCE;
            case 1:
                int defaultInt = ActionableMessageAttachmentView.DEFAULT_INT;
                return Integer.valueOf(((ActionableMessageAttachmentView) obj).getContext().getResources().getDimensionPixelSize(2131165345));
            case 2:
                // This uses a different font resource from ThunkFunction's font case.
                return androidx.core.content.res.ResourcesCompat.getFont(ContextProvider.getContext(((PinnedMessageViewHolder) obj).binding), 2131296265);
            case 3:
                SaveAction searchAction = SaveAction.INSTANCE;
                ((SearchFragment) obj).sendAction(searchAction);
                return kotlin.Unit.INSTANCE;
            case 4:
                return new ErrorEntityJsonAdapter(((ProofOfWorkApi) obj).json);
            default:
                // ContextCompat.getSystemService may return null, and that value goes into the
                // controller unchanged; requireContext throws when the fragment is detached.
                return new ActionModeController(androidx.core.content.ContextCompat.getSystemService(((MessageComposeFragment) obj).requireContext(), ClipboardManager.class));
        }
    }
}
