/*
 * Function0 that chooses its work by kind and treats source as a different type for each kind.
 * Depending on kind, it returns an upgrade source taken from a CoreUpgradeManager, one of two JSON
 * adapters, Unit after sending one of two UI events, or a list of removed-group chat events.
 */
package app.upgrade;

import app.factory3.MailRestApi;

import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;

import kotlin.Unit;

import chunk.ChatEvent;

import app.draft.ContactsGroupsRemoved;

import kotlin.collections.CollectionsKt;

import settings.social.ApplySettingsAction;
import settings.social.SocialNetSettingsFragment;

import upload.DataFileUpload;

import java.util.ArrayList;
import java.util.Iterator;

import net.calrarex.mail.data.model.file.FileUploadJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingConfirmWithCodeBodyJsonAdapter;

public final class FactoryProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch that invoke takes. source must be the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public FactoryProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the manager's handlerProvider and casts the value it returns to
                // UpgradeSource.
                return (UpgradeSource) ((CoreUpgradeManager) this.source).handlerProvider.get();
            case 1:
                // Builds the adapter from the MailRestApi's client.
                return new ForwardingConfirmWithCodeBodyJsonAdapter(((MailRestApi) this.source).client);
            // Cases 2 and 3 run only for the event they send, and both return Unit.INSTANCE.
            case 2:
                ((AttachmentFragment) this.source).onEvent(AccountAttachmentsAction.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SocialNetSettingsFragment) this.source).onEvent(ApplySettingsAction.instance);
                return Unit.INSTANCE;
            case 4:
                // Builds the adapter from the upload object's config.
                return new FileUploadJsonAdapter(((DataFileUpload) this.source).config);
            // Any kind other than 0 to 4 lands here. Each group string becomes one
            // ChatEvent.ContactGroupRemoved, in iteration order.
            default:
                ContactsGroupsRemoved set = (ContactsGroupsRemoved) this.source;
                Iterable iterable = set.groupList;
                // collectionSizeOrDefault presizes the list with the iterable's size when it is a
                // Collection, or with 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                    arrayList.add(new ChatEvent.ContactGroupRemoved((String) it.next()));
                }
                return arrayList;
        }
    }
}
