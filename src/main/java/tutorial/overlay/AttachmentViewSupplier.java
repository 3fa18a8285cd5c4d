/*
 * Another Function0 keyed by $r8$classId that computes a value for its owner on demand. It can do
 * nothing with a TutorialController, list the three action views of an attachment view, load a
 * font for a pinned message view, build a JSON adapter from an API object's json field, or run a
 * RequestStep. The tutorial and request-step branches return Unit.INSTANCE and the rest return the
 * produced object, so the caller must know which branch it holds.
 */
package tutorial.overlay;

import app.binding.ActionableMessageAttachmentBinding;

import app.coroutine.ContextProvider;

import app.proofofwork.ProofOfWorkApi;

import app.userrequest2.RequestStep;

import auth.token.TokenApiClient;

import pinnedmessages2.PinnedMessageViewHolder;

import android.os.Build;
import android.view.View;

import kotlin.Unit;

import net.calrarex.mail.data.rest.proofofwork.entity.PowAllocateEntityJsonAdapter;
import net.calrarex.mail.data.rest.token.entity.AcquireAnalyticsTokenByCaiBodyJsonAdapter;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

public final class AttachmentViewSupplier implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object owner;

    public /* synthetic */ AttachmentViewSupplier(int i, Object obj) {
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((TutorialController) this.owner).getClass();
                return Unit.INSTANCE;
            case 1:
                ActionableMessageAttachmentView actionableMessageAttachmentView = (ActionableMessageAttachmentView) this.owner;
                ActionableMessageAttachmentBinding actionableMessageAttachmentBinding = actionableMessageAttachmentView.binding;
                if (actionableMessageAttachmentBinding == null) {
                    actionableMessageAttachmentBinding = null;
                }
                // The list order is primary, secondary, then tertiary view.
                return kotlin.collections.CollectionsKt.listOf(new View[]{actionableMessageAttachmentBinding.primaryView, actionableMessageAttachmentBinding.secondaryView, actionableMessageAttachmentBinding.tertiaryView});
            case 2:
                PinnedMessageViewHolder pinnedMessageViewHolder = (PinnedMessageViewHolder) this.owner;
                // Above Android P one font resource id is used, and at P and below the other; the
                // choice is made on every invocation.
                int resourceId = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? 2131296256 : 2131296258;
                return androidx.core.content.res.ResourcesCompat.getFont(ContextProvider.getContext(pinnedMessageViewHolder.binding), resourceId);
            case 3:
                // A new adapter is created from the API's json field on each call.
                return new PowAllocateEntityJsonAdapter(((ProofOfWorkApi) this.owner).json);
            case 4:
                return new AcquireAnalyticsTokenByCaiBodyJsonAdapter(((TokenApiClient) this.owner).json);
            default:
                ((RequestStep) this.owner).execute();
                return Unit.INSTANCE;
        }
    }
}
