/*
 * No-argument callback chosen by caseId. Case 0 is the accounts list's navigation button and case
 * 1 removes a tutorial's current view. Cases 2 to 4 read a dimension, a dimension as Float or a
 * font for their receiver, and any other id builds a PowSubmitBodyJsonAdapter from the receiver's
 * json.
 */
package accounts;

import app.coroutine.ContextProvider;
import pinnedmessages2.PinnedMessageViewHolder;
import app.proofofwork.ProofOfWorkApi;
import tutorial.overlay.TutorialController;

import net.calrarex.mail.data.rest.proofofwork.entity.PowSubmitBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class ThunkFunction implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final Object receiver;

    public ThunkFunction(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object obj = this.receiver;
        switch (this.caseId) {
            case 0:
                // The accounts list's navigation button is wired to case 0, so a tap sends
                // BackClicked.
                BackClicked action = BackClicked.INSTANCE;
                ((AccountsListFragment) obj).sendAction(action);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((TutorialController) obj).removeCurrentView();
                return kotlin.Unit.INSTANCE;
            case 2:
                int defaultInt = ActionableMessageAttachmentView.DEFAULT_INT;
                // Returns pixels as an Integer, while case 3 returns the same kind of value as a
                // Float.
                return Integer.valueOf(((ActionableMessageAttachmentView) obj).getContext().getResources().getDimensionPixelSize(2131165344));
            case 3:
                int actionBarDefault = ActionBarView.DEFAULT_INT;
                return Float.valueOf(((ActionBarView) obj).getResources().getDimensionPixelSize(2131165309));
            case 4:
                // ResourcesCompat.getFont loads the font for the context taken from the view
                // holder's binding.
                return androidx.core.content.res.ResourcesCompat.getFont(ContextProvider.getContext(((PinnedMessageViewHolder) obj).binding), 2131296262);
            default:
                return new PowSubmitBodyJsonAdapter(((ProofOfWorkApi) obj).json);
        }
    }
}
