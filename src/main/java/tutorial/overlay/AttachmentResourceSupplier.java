/*
 * A single Function0 that, depending on $r8$classId, either acts on its owner or produces a value.
 * It can advance a tutorial, load a drawable from a context or a view holder's item view, create a
 * JSON adapter from an API object's json field, or send SaveClickAction to a fragment. Action
 * branches return Unit.INSTANCE and the others return the created object, so callers must know
 * which branch they hold.
 */
package tutorial.overlay;

import android.content.Context;
import android.view.View;

import app.proofofwork.ProofOfWorkApi;

import auth.token.TokenApiClient;

import normemex.NormemexFragment;
import normemex.SaveClickAction;

import kotlin.Unit;

import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateBodyJsonAdapter;
import net.calrarex.mail.data.rest.token.entity.AcquireAvatarTokenEntityJsonAdapter;

import pinnedmessages2.PinnedMessageViewHolder;

/**
 * $r8$classId selects the behaviour. owner must match it: 0 TutorialController, 1 Context, 2
 * PinnedMessageViewHolder, 3 ProofOfWorkApi, 4 TokenApiClient, and any other value an
 * NormemexFragment.
 */
public final class AttachmentResourceSupplier implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object owner;

    public /* synthetic */ AttachmentResourceSupplier(int i, Object obj) {
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                TutorialController tutorialController = (TutorialController) this.owner;
                // Throws NullPointerException if owner is null, before the step advances.
                tutorialController.getClass();
                tutorialController.showNextStep();
                return Unit.INSTANCE;
            case 1:
                return ((Context) this.owner).getDrawable(R.drawable.ic_select_background);
            case 2:
                View view = ((PinnedMessageViewHolder) this.owner).itemView;
                // Loads through the item view's own context, so the drawable is resolved against
                // that view's theme.
                return view.getContext().getDrawable(R.drawable.bg_notification_message_card);
            case 3:
                // A new adapter is built on each invocation; this class caches nothing.
                return new PowAllocateBodyJsonAdapter(((ProofOfWorkApi) this.owner).json);
            case 4:
                return new AcquireAvatarTokenEntityJsonAdapter(((TokenApiClient) this.owner).json);
            default:
                // Every other $r8$classId value sends the shared SaveClickAction instance and
                // returns Unit.
                SaveClickAction loadAction = SaveClickAction.INSTANCE;
                ((NormemexFragment) this.owner).sendAction(loadAction);
                return Unit.INSTANCE;
        }
    }
}
