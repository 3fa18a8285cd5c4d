/*
 * Zero-argument function that runs one of four unrelated jobs chosen by kind, casting the stored
 * target to the type its branch expects. Kind 0 collects draft ids from user requests, kind 1
 * updates a drag pivot, kind 2 builds an error JSON adapter, and any other kind turns an added
 * contact into a chat event.
 */
package app.modification;

import kotlin.Unit;

import app.bubble.DragState;

import app.poll2.PollSender;

import kotlin.jvm.functions.Function0;

import app.draft.ContactAdded;

import chunk.ChatEvent;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;

import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.Collections;

import java.util.HashSet;

import java.util.List;

public final class DraftRequestSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DraftRequestSupplier(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                HashSet hashSet = new HashSet();
                // Only DRAFT_SAVE requests count, and those with a null draft id are left out, so
                // the set holds distinct non-null ids. ChangeCorrector shares this set lazily with
                // SingleIdAllocator as the draft ids already taken.
                for (UserRequest userRequest : (Iterable<UserRequest>) target) {
                    if (userRequest.type == UserRequest.RequestType.DRAFT_SAVE) {
                        Long l = ((DraftSaveUserRequest) userRequest).arguments.draftId;
                        if (l != null) {
                            hashSet.add(l);
                        }
                    }
                }
                return hashSet;
            }
            case 1: {
                ((DragState) target).updatePivot(false);
                // Returns Unit so this side-effect branch still yields a value under the Function0
                // contract.
                return Unit.INSTANCE;
            }
            case 2: {
                return new ErrorEntityJsonAdapter(((PollSender) target).json);
            }
            default: {
                ContactAdded contactAdded = (ContactAdded) target;
                List<String> emailList = contactAdded.emailList;
                List<String> groupList = contactAdded.groupList;
                String firstName = contactAdded.firstName;
                String lastName = contactAdded.lastName;
                String initials = contactAdded.initials;
                String birthday = contactAdded.birthday;
                String company = contactAdded.company;
                String notes = contactAdded.notes;
                Integer color = contactAdded.color;
                // The eighth constructor argument is always null; the result is an immutable
                // single-element list.
                return Collections.singletonList(new ChatEvent.ContactAdded(firstName, lastName, initials, birthday, company, notes, color, null, emailList, contactAdded.phoneList, groupList));
            }
        }
    }
}
