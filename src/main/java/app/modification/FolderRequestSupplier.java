/*
 * Zero-argument function that runs one of five unrelated jobs chosen by kind, each casting the
 * stored target to its own type. Kind 0 collects folder ids from user requests, kind 1 loads a
 * font for an avatar view, and kind 2 builds a poll JSON adapter. Kind 3 sends a BCC backspace
 * event to a compose screen, and any other kind turns a config change into chat events.
 */
package app.modification;

import kotlin.jvm.functions.Function0;

import app.poll2.PollSender;

import kotlin.Unit;

import chunk.ChatEvent;

import app.draft.ConfigChangedEvent;

import app.compose.ComposeEvent;

import app.compose.MessageComposeFragment;

import app.compose.RecipientType;

import kotlin.collections.EmptyList;

import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import net.calrarex.mail.data.rest.poll.entity.PollEntityJsonAdapter;

import net.calrarex.mail.presentation.view.avatar.AvatarView;

import java.util.Collections;

import java.util.HashSet;

public final class FolderRequestSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public FolderRequestSupplier(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                HashSet hashSet = new HashSet();
                // Keeps only FOLDER_ADD requests with a non-null id. ChangeCorrector gives this
                // set to AvatarDrawableSupplier as the folder ids already taken.
                for (UserRequest userRequest : (Iterable<UserRequest>) target) {
                    if (userRequest.type == UserRequest.RequestType.FOLDER_ADD) {
                        Long l = ((FolderAddUserRequest) userRequest).arguments.id;
                        if (l != null) {
                            hashSet.add(l);
                        }
                    }
                }
                return hashSet;
            }
            case 1: {
                // touches AvatarView so that its static state is initialized
                int i = AvatarView.DEFAULT_VALUE;
                return androidx.core.content.res.ResourcesCompat.getFont(((AvatarView) target).getContext(), 2131296265);
            }
            case 2: {
                return new PollEntityJsonAdapter(((PollSender) target).json);
            }
            case 3: {
                ((MessageComposeFragment) target).sendAction(new ComposeEvent.RecipientBackspacePressed(RecipientType.BCC));
                return Unit.INSTANCE;
            }
            default: {
                ConfigChangedEvent configChangedEvent = (ConfigChangedEvent) target;
                // A config update with no items produces an empty list and so no event. Otherwise
                // exactly one event wraps the whole update.
                return configChangedEvent.configUpdate.items.isEmpty() ? EmptyList.INSTANCE : Collections.singletonList(new ChatEvent.ConfigChangedEvent(configChangedEvent.configUpdate));
            }
        }
    }
}
