/*
 * Turns a list of identities into the sender dialog's state. Unconfirmed identities are dropped,
 * and each remaining one becomes a row with an avatar and a checked flag. The view model's
 * selected email decides the checked row when any identity carries it; otherwise identities with
 * DEFAULT status are checked.
 */
package app.attachments;

import app.format2.NameSplitter;

import avatar4.AvatarItem;

import identity.IdentityEntry;
import identity.IdentityStatus;

import java.util.ArrayList;
import java.util.List;

import ui.identity.IdentityItem;

public final class AttachmentMapper implements kotlin.jvm.functions.Function1 {
    public final AttachmentsViewModel viewModel;
    public final List<IdentityEntry> items;

    public AttachmentMapper(final AttachmentsViewModel viewModel, final List<IdentityEntry> items) {
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object state) {
        // The state passed in is never read; the result always has loading off and carries the
        // freshly built rows.
        final List<IdentityEntry> items = this.items;
        final String emailAddress = this.viewModel.emailAddress;
        boolean hasSelectedEmail = false;
        // The search also covers unconfirmed entries, so a selected email held only by an
        // unconfirmed identity sets the flag, yet no row is checked once that entry is filtered
        // out.
        if (!items.isEmpty()) {
            for (IdentityEntry entry : items) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(entry.email, emailAddress)) {
                    hasSelectedEmail = true;
                    break;
                }
            }
        }

        final ArrayList<IdentityEntry> confirmed = new ArrayList<>();
        for (IdentityEntry entry : items) {
            if (entry.status == IdentityStatus.UNCONFIRMED) {
                continue;
            }
            confirmed.add(entry);
        }

        final ArrayList<IdentityItem> identityItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(confirmed, 10));
        for (IdentityEntry identity : confirmed) {
            final String name = identity.name;
            final String email = identity.email;
            final AvatarItem avatar = NameSplitter.splitAtSpace(email, name, true);
            boolean isChecked;
            // Example: with selection "b@x" and rows a@x (DEFAULT) and b@x, a@x is unchecked and
            // b@x is checked; with a selection no entry carries, a@x is checked instead.
            if (hasSelectedEmail) {
                isChecked = email.equals(emailAddress);
            } else {
                isChecked = identity.status == IdentityStatus.DEFAULT;
            }
            identityItems.add(new IdentityItem(name, email, avatar, isChecked));
        }
        return new SenderDialogViewState(false, identityItems);
    }
}
