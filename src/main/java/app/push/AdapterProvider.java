/*
 * A deferred factory whose invoke builds one of several unrelated values, chosen by the kind code
 * given at construction. Depending on the kind, it returns JSON adapters wired to the source's
 * context or HTTP client, an item adapter for an attachment fragment, a list of contact-removed
 * events, or a height animation step for the pinned-messages sheet. On each invoke the source is
 * cast to the type that the chosen branch expects, so kind and source must be paired correctly. A
 * mismatch fails with a ClassCastException only when invoke runs.
 */
package app.push;

import app.binding.PinnedMessagesBinding;

import app.database.ContactSyncAction;

import app.draft.ContactsRemoved;

import app.factory3.MailRestApi;

import app.ui.items.ItemAdapter;

import attachments.AttachmentFragment;

import chunk.ChatEvent;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import pinnedmessages.AnimatorFlagListener;
import pinnedmessages.HeightAnimatorUpdateListener;
import pinnedmessages.PinnedMessagesBottomSheet;
import pinnedmessages.ResizeAnimatorListener;

import upload.ChunkUploadClient;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import net.calrarex.mail.data.file.upload.entity.UploadCreateBodyJsonAdapter;
import net.calrarex.mail.data.model.AccountPushDataJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterListEntityJsonAdapter;

public final class AdapterProvider implements Function0 {
    public final Object source;
    /**
     * Values 0 to 4 pick the numbered branches. Any other value falls to default, which expects a
     * ContactsRemoved source.
     */
    public final int kind;

    public AdapterProvider(int i, Object obj2) {
        this.kind = i;
        source = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ContactsRemoved changeRenew = (ContactsRemoved) source;
                // The email map must be filled in before invoke. Otherwise the call fails instead
                // of producing an empty event list.
                if (changeRenew.contactAllEmailsMap == null) {
                    throw new IllegalStateException("The change wasn't extended before the execution.");
                }
                // Each listed contact email expands to all of its mapped emails, giving one
                // ContactRemoved event per mapped email in list order. For example, contacts [a,
                // b] mapped to [a1, a2] and [b1] yield three events: a1, a2, b1.
                ArrayList<ChatEvent.ContactRemoved> events = new ArrayList<>();
                for (String contactEmail : changeRenew.contactEmailList) {
                    // MapsKt.getValue throws NoSuchElementException when a listed email has no key
                    // in the map, so every entry of contactEmailList needs a mapping.
                    Iterable values = MapsKt.getValue(changeRenew.contactAllEmailsMap, contactEmail);
                    // collectionSizeOrDefault presizes the list to the size of the values when
                    // they form a Collection, and to 10 otherwise.
                    ArrayList<ChatEvent.ContactRemoved> mapContact = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                    for (String realEmail : (Iterable<String>) values) {
                        mapContact.add(new ChatEvent.ContactRemoved(realEmail));
                    }
                    CollectionsKt.addAll(events, mapContact);
                }
                return events;
            case 0:
                return new AccountPushDataJsonAdapter(((DataPushManager) source).appContext);
            case 1:
                return new FilterListEntityJsonAdapter(((MailRestApi) source).client);
            case 2:
                PinnedMessagesBottomSheet messagesBottomSheet = (PinnedMessagesBottomSheet) source;
                // The root is measured with an AT_MOST limit equal to its current height and a
                // zero, unspecified width spec. The measured height is therefore the content
                // height, capped at the present height.
                int i = View.MeasureSpec.makeMeasureSpec(((PinnedMessagesBinding) messagesBottomSheet.getBinding()).root.getHeight(), View.MeasureSpec.AT_MOST);
                ((PinnedMessagesBinding) messagesBottomSheet.getBinding()).root.measure(0, i);
                int oldHeight = ((PinnedMessagesBinding) messagesBottomSheet.getBinding()).root.getHeight();
                int newHeight = ((PinnedMessagesBinding) messagesBottomSheet.getBinding()).root.getMeasuredHeight();
                // Only shrinking is animated. For example, a root that is 800 px tall and measures
                // 500 px animates from 800 to 500 over 250 ms. Otherwise the height simply
                // switches to wrap content.
                if (oldHeight > newHeight) {
                    // A running height animation is cancelled first so that two animators never
                    // drive the height at the same time.
                    ValueAnimator previousHeightAnimator = messagesBottomSheet.heightAnimator;
                    if (previousHeightAnimator != null) {
                        previousHeightAnimator.cancel();
                    }
                    ValueAnimator newHeightAnimator = ValueAnimator.ofInt(oldHeight, newHeight);
                    newHeightAnimator.setDuration(250L);
                    // Both listeners below receive this same BooleanRef, so they share one flag
                    // for the duration of the animation.
                    kotlin.jvm.internal.Ref.BooleanRef toRemeasureListener = new kotlin.jvm.internal.Ref.BooleanRef();
                    newHeightAnimator.addListener(new AnimatorFlagListener(toRemeasureListener));
                    newHeightAnimator.addListener(new ResizeAnimatorListener(messagesBottomSheet, toRemeasureListener));
                    newHeightAnimator.addUpdateListener(new HeightAnimatorUpdateListener(messagesBottomSheet));
                    newHeightAnimator.start();
                    // Kept on the sheet so that the next invoke can cancel this animator if it is
                    // still running.
                    messagesBottomSheet.heightAnimator = newHeightAnimator;
                } else {
                    ViewGroup.LayoutParams p = ((PinnedMessagesBinding) messagesBottomSheet.getBinding()).root.getLayoutParams();
                    // WRAP_CONTENT lets the sheet size itself to its content.
                    p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((PinnedMessagesBinding) messagesBottomSheet.getBinding()).root.setLayoutParams(p);
                }
                // The sheet branch works only by side effect, so it returns Unit.
                return Unit.INSTANCE;
            case 3:
                return new ItemAdapter(new ContactSyncAction(2, (AttachmentFragment) source));
            case 4:
                return new UploadCreateBodyJsonAdapter(((ChunkUploadClient) source).httpClient);
        }
    }
}
