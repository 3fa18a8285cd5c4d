/*
 * Holds two unrelated branches, chosen by caseId. Case 0 maps an IdentityViewState to one whose
 * rows describe the captured IdentityEntry, uses capturedParcelable as the alternative identity,
 * and keeps the loading flag. The default case unwraps a Result for an attachment action and posts
 * either an invalidate event or a general error.
 */
package app.dialog.event;

import app.common.ResultBoxingKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.attachments3.AttachmentListViewModel;
import app.attachments3.MessageAttachmentsAction;
import app.attachment5.AttachmentRef;
import app.attachment5.AttachmentState;
import kotlin.collections.CollectionsKt;
import java.util.List;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import identity.IdentityEntry;
import identity.IdentityStatus;
import app.listitem.SettingStyle;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import app.listitem.EndLabelStyle;

import android.os.Parcelable;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class IdentityStateBuilder implements Function1 {
    public final int caseId;
    public final Object captured;
    /**
     * Holds the alternative IdentityEntry in case 0, where it may be null, and the Attachment in
     * the default case.
     */
    public final Parcelable capturedParcelable;

    public IdentityStateBuilder(Object obj, Parcelable parcelable, int i) {
        this.caseId = i;
        this.captured = obj;
        this.capturedParcelable = parcelable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                IdentityViewState identityViewState = (IdentityViewState) obj;
                List listBuilderCreate = CollectionsKt.createListBuilder();
                // Spacer, text and status rows get negative ids; positive ids 1 to 3 go to the
                // switch and the two buttons the user can act on.
                listBuilderCreate.add(new ListItem.Space2(-1L, 2131166717, 2));
                listBuilderCreate.add(new ListItem.EditText2(-2L, new FormattedText.ResourceIdText(2131887314), true, null, false, Integer.valueOf(128), 1922));
                IdentityEntry identityEntry = (IdentityEntry) this.captured;
                IdentityStatus identityStatus = identityEntry.status;
                // Picks the status label by ordinal: 0 and 1 each get their own text, and every
                // later ordinal shares a third.
                int iOrdinal = identityStatus.ordinal();
                listBuilderCreate.add(new ListItem.Setting(-3L, null, new FormattedText.PlainText(identityEntry.email), null, iOrdinal != 0 ? iOrdinal != 1 ? new FormattedText.ResourceIdText(2131887325) : new FormattedText.ResourceIdText(2131887326) : new FormattedText.ResourceIdText(2131887313), null, null, SettingStyle.NON_CLICKABLE, EndLabelStyle.SECONDARY, true, 1538));
                // The default switch is only offered when another usable identity exists
                if ((identityStatus == IdentityStatus.DEFAULT || identityStatus == IdentityStatus.CONFIRMED) && ((IdentityEntry) this.capturedParcelable) != null) {
                    // The switch starts checked when the identity is already DEFAULT.
                    listBuilderCreate.add(new ListItem.Switch(1L, new FormattedText.ResourceIdText(2131887312), false, identityStatus == IdentityStatus.DEFAULT));
                }
                // An UNCONFIRMED identity gets a spacer and an extra button with id 2.
                if (identityStatus == IdentityStatus.UNCONFIRMED) {
                    listBuilderCreate.add(new ListItem.Space2(-4L, 2131166717, 2));
                    listBuilderCreate.add(new ListItem.Button(2L, new FormattedText.ResourceIdText(2131887327), true, null, 98));
                }
                // System identities get no red button with id 3.
                if (!identityEntry.isSystem) {
                    listBuilderCreate.add(new ListItem.Space2(-5L, 2131166717, 2));
                    listBuilderCreate.add(new ListItem.Button(3L, new FormattedText.ResourceIdText(2131887317), true, ButtonStyle.RED, 66));
                }
                // Mask 2 keeps the incoming loading flag and replaces the rows with the built
                // list.
                return IdentityViewState.copy$default(identityViewState, CollectionsKt.build(listBuilderCreate), false, 2);
            default:
                AttachmentListViewModel attachmentListViewModel = (AttachmentListViewModel) this.captured;
                Attachment attachment = (Attachment) this.capturedParcelable;
                Object resultValue = ResultBoxingKt.unboxResult(obj);
                try {
                    // A failed Result goes to the catch, which posts ShowGeneralError. Success
                    // posts an invalidate carrying a NotLoadedState for the same mailbox, message
                    // and attachment.
                    ResultKt.throwOnFailure(resultValue);
                    Unit unit = (Unit) resultValue;
                    attachmentListViewModel.eventLiveData.postValue(new MessageAttachmentsAction.InvalidateAttachment(attachmentListViewModel.mailboxId, attachment.messageId, attachment.attachmentId, new AttachmentState.NotLoadedState(attachmentListViewModel.mailboxId, new AttachmentRef.MessageAttachmentId(attachment.messageId, attachment.attachmentId))));
                } catch (Throwable unused) {
                    attachmentListViewModel.eventLiveData.postValue(MessageAttachmentsAction.ShowGeneralError.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
