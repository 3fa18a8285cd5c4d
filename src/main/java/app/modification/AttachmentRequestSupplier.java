/*
 * Zero-argument function that runs one of four unrelated jobs, chosen by the kind passed to the
 * constructor, and treats the stored target as a different type in each. Kind 0 scans a list of
 * user requests and records attachment ids by draft id. Kind 1 loads a drawable from a Context,
 * kind 2 builds a translation settings JSON adapter, and any other kind turns a contact update
 * into a chat event. The target is cast without checks, so a kind paired with the wrong target
 * type throws ClassCastException on invoke.
 */
package app.modification;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.draft.ContactUpdatedEvent;

import chunk.ChatEvent;

import multimap.ColorFlowMap;

import app.translation4.TranslationSettingsManager;

import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import net.calrarex.mail.data.model.TranslationSettingsJsonAdapter;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

import java.util.Collections;

import java.util.List;

public final class AttachmentRequestSupplier implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 and 2 falls to the contact-update
     * branch.
     */
    public final int kind;
    public final Object target;

    public AttachmentRequestSupplier(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                ColorFlowMap attachmentMap = new ColorFlowMap();
                // Only ATTACHMENT_ADD and ATTACHMENT_CLONE requests contribute, each putting its
                // attachment id under its draft id, and every other type is skipped. An empty list
                // yields an empty map. ChangeCorrector builds this map lazily and SetIdAllocator
                // reads and extends it by key.
                for (UserRequest userRequest : (Iterable<UserRequest>) target) {
                    UserRequest.RequestType type = userRequest.type;
                    if (type == UserRequest.RequestType.ATTACHMENT_ADD) {
                        AttachmentAddUserRequest.Arguments arguments = ((AttachmentAddUserRequest) userRequest).arguments;
                        attachmentMap.put(arguments.draftId, arguments.attachmentId);
                    }
                    else {
                        if (type == UserRequest.RequestType.ATTACHMENT_CLONE) {
                            AttachmentCloneUserRequest.Arguments arguments2 = ((AttachmentCloneUserRequest) userRequest).arguments;
                            attachmentMap.put(arguments2.draftId, arguments2.attachmentId);
                        }
                    }
                }
                return attachmentMap;
            }
            case 1: {
                // touches SelsaTiaView so that its static state is initialized
                int i = SelsaTiaView.DEFAULT_OFFSET;
                return ((Context) target).getDrawable(2131100560);
            }
            case 2: {
                return new TranslationSettingsJsonAdapter(((TranslationSettingsManager) target).preferences);
            }
            default: {
                ContactUpdatedEvent contactUpdatedEvent = (ContactUpdatedEvent) target;
                List<String> extendedEmailList = contactUpdatedEvent.emailList;
                // The email list must be filled in before this runs; a null list throws rather
                // than emitting an event with missing addresses.
                if (extendedEmailList == null) {
                    throw new IllegalStateException("This change wasn't extended before the execution.");
                }
                List<String> groupList = contactUpdatedEvent.groupList;
                String contactEmail = contactUpdatedEvent.contactEmail;
                List<String> newEmailList = contactUpdatedEvent.newEmailList;
                String firstName = contactUpdatedEvent.firstName;
                String lastName = contactUpdatedEvent.lastName;
                String initials = contactUpdatedEvent.initials;
                String birthday = contactUpdatedEvent.birthday;
                String company = contactUpdatedEvent.company;
                String notes = contactUpdatedEvent.notes;
                Integer color = contactUpdatedEvent.color;
                // Returns exactly one event in an immutable single-element list, with the final
                // constructor argument always null.
                return Collections.singletonList(new ChatEvent.ContactUpdated(contactEmail, extendedEmailList, newEmailList, firstName, lastName, initials, birthday, company, notes, color, contactUpdatedEvent.phoneList, groupList, null));
            }
        }
    }
}
