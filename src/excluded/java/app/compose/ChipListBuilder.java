/*
 * Turns a list of recipient search sources into suggestion items and stores them in a copy of the
 * compose view state. Contacts become items titled by their joined first and last names, or by
 * their email. Groups get an initial taken from their name, a member count and a joined member
 * list. The result is attached only when the list is non-empty and the request that produced it is
 * still valid; otherwise null is stored in its place.
 */
package app.compose;

import app.collections.CapacityUtil;
import app.collections.CollectionsKt;
import app.common.ExhaustiveError;
import app.coroutine.RequestContext;
import app.database.PairMapper;
import app.di.ValueJoiningProvider;
import app.format2.FormattedText;
import app.format2.NameSplitter;
import app.functions.Function1;
import app.reflect.KProperty;
import app.recipient.RecipientSource;
import app.sequence.EmptySequence;
import app.sequence.SequencesKt;
import app.text.StringSequence;
import app.util.MutableHolder;
import avatar4.AvatarItem;
import fenvedex.Recipient;
import fenvedex.FenveDexItem;
import fenvedex.FenveDexListViewState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChipListBuilder implements Function1 {
    public final List<RecipientSource> sources;
    public final MutableHolder<RequestContext> requestHolder;
    public final RecipientType recipientType;
    public final MessageComposeViewModel viewModel;

    public ChipListBuilder(List<? extends RecipientSource> sources, MutableHolder<RequestContext> requestHolder, RecipientType recipientType, MessageComposeViewModel viewModel) {
        this.sources = (List<RecipientSource>) sources;
        this.requestHolder = requestHolder;
        this.recipientType = recipientType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeViewState state = (ComposeViewState) obj;
        List<RecipientSource> list = this.sources;
        RequestContext requestContext;
        FenveDexListViewState fenveDexListViewState;
        // The assignment sits inside the condition, so requestContext is read only after the list
        // is found non-empty, and an absent or no longer valid request discards these results.
        if (!list.isEmpty() && (requestContext = requestHolder.value) != null && requestContext.isValid()) {
            KProperty<Object>[] kPropertyArr = MessageComposeViewModel.delegatedProperties;
            // The capacity is taken from the source list, because exactly one item is added for
            // each source.
            int capacity = CapacityUtil.capacity(list, 10);
            ArrayList destination = new ArrayList<>(capacity);
            for (RecipientSource recipientSource : list) {
                FenveDexItem fenveDexItem;
                if (recipientSource instanceof RecipientSource.Contact) {
                    RecipientSource.Contact contact = (RecipientSource.Contact) recipientSource;
                    String firstName = contact.firstName;
                    String lastName = contact.lastName;
                    // The joined name is preferred as the title. If the join returns null, the
                    // email becomes the title. The email also serves as the subtitle and as the
                    // recipient key.
                    String title = ValueJoiningProvider.joinNonBlank(firstName, lastName);
                    String email = contact.email;
                    if (title == null) {
                        title = email;
                    }
                    Recipient.Contact recipient = new Recipient.Contact(email);
                    AvatarItem avatarItem = new AvatarItem(email, contact.firstName, lastName);
                    FormattedText.PlainText plainText = new FormattedText.PlainText(title);
                    FormattedText.PlainText emailText = new FormattedText.PlainText(email);
                    fenveDexItem = new FenveDexItem(recipient, avatarItem, plainText, null, emailText);
                } else {
                    // Only Contact and Group sources are handled; any other source type throws
                    // ExhaustiveError.
                    if (!(recipientSource instanceof RecipientSource.Group)) {
                        throw new ExhaustiveError(0);
                    }
                    RecipientSource.Group group = (RecipientSource.Group) recipientSource;
                    // Builds the member line as one string with the members separated by ", ".
                    String memberNames = CollectionsKt.joinToString(group.members, ", ", null, null, new PairMapper(1), 30);
                    String name = group.name;
                    Recipient.Group recipient = new Recipient.Group(name);
                    // First letter or digit of the group name, used as the avatar initial
                    Character character = (Character) SequencesKt.firstOrNull(SequencesKt.filter(name.length() == 0 ? EmptySequence.INSTANCE : new StringSequence(name),
                            new LetterOrDigitPredicate()));
                    String initial;
                    // An empty name, or one with no letter or digit, leaves the initial as an
                    // empty string rather than null. For example, "#42 team" skips '#' and gives
                    // "4".
                    if (character != null) {
                        initial = character.toString();
                    } else {
                        initial = null;
                    }
                    if (initial == null) {
                        initial = "";
                    }
                    AvatarItem avatarItem = NameSplitter.splitAtSpace("", initial, false);
                    FormattedText.PlainText plainText = new FormattedText.PlainText(name);
                    List<RecipientSource.Contact> members = group.members;
                    int size = members.size();
                    // The member count is passed both as the single text argument and as the
                    // quantity, so a group of 3 members yields the argument "3" with quantity 3.
                    List quantityArgs = Collections.singletonList(String.valueOf(members.size()));
                    FormattedText.TemplatedQuantityText quantityText = new FormattedText.TemplatedQuantityText(quantityArgs, 2131755009, size);
                    FormattedText.PlainText membersText = new FormattedText.PlainText(memberNames);
                    fenveDexItem = new FenveDexItem(recipient, avatarItem, plainText, quantityText, membersText);
                }
                destination.add(fenveDexItem);
            }
            RecipientType recipientType = this.recipientType;
            fenveDexListViewState = new FenveDexListViewState(recipientType, destination);
        } else {
            fenveDexListViewState = null;
        }
        // The built list state, or null when the results were discarded, goes into the copy of the
        // incoming state.
        return ComposeViewState.copy(state, false, null, false, false, null, null, null, false, false, false, null, null, null, null, fenveDexListViewState,
                false, 49151);
    }
}
