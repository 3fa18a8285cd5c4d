/*
 * Turns a freshly loaded value into screen state for one of two view models. For identity lists,
 * it separates the default identity from the rest and passes both, with the default's original
 * position, to ListItemsBuilder. That builder goes to CacheHelpers.mapLiveDataValue together with
 * the view model's stateLiveData. For forwarding filters, it builds the item list here and writes
 * a new DrabeVexViewState straight to stateLiveData.
 */
package presentation.identities;

import app.format2.FormattedText;
import app.listitem.ButtonStyle;
import app.listitem.SettingStyle;
import app.listitem.EndLabelStyle;
import app.listitem.ListItem;
import app.mail.filter.Filters;
import ui.base.BaseViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import app.core.util.CacheHelpers;

import identity.IdentityEntry;
import identity.IdentityStatus;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.R;

import drabevex.DrabeVexViewModel;
import drabevex.DrabeVexViewState;

/**
 * Behaviour depends on kind. 0 rebuilds the identity list for an IdentitiesViewModel from a List
 * of IdentityEntry. Any other value builds the forwarding screen for a
 * DrabeVexViewModel from Filters. owner and p0 must match the chosen branch, or the
 * casts throw.
 */
public final class IdentitySettingsAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BaseViewModel owner;

    public IdentitySettingsAction(BaseViewModel obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                List identityList = (List) p0;
                IdentitiesViewModel identitiesViewModel = (IdentitiesViewModel) this.owner;
                // Throws NullPointerException here if owner is null, before any list work starts.
                identitiesViewModel.getClass();
                // Find the first identity marked as default
                Iterator iterator = identityList.iterator();
                Object candidate;
                // Stops at the first entry whose status is DEFAULT and leaves candidate null if
                // none matches. Every element is cast to IdentityEntry, so any other element type
                // throws ClassCastException.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((IdentityEntry) candidate).status != IdentityStatus.DEFAULT);
                IdentityEntry defaultIdentity = (IdentityEntry) candidate;
                // With no default the index is Integer.MAX_VALUE. For [a, b(DEFAULT), c] the index
                // is 1 and orderedList is [a, c], since minus drops the first occurrence of b.
                int defaultIndex = defaultIdentity != null ? identityList.indexOf(defaultIdentity) : Integer.MAX_VALUE;
                List orderedList = defaultIdentity != null ? kotlin.collections.CollectionsKt.minus(identityList, defaultIdentity) : identityList;
                CacheHelpers.mapLiveDataValue(identitiesViewModel.stateLiveData, new ListItemsBuilder(defaultIdentity, orderedList, identitiesViewModel, defaultIndex));
                return Unit.INSTANCE;
            }
            default: {
                Filters filters = (Filters) p0;
                DrabeVexViewModel drabeVexViewModel = (DrabeVexViewModel) this.owner;
                String email = drabeVexViewModel.email;
                // Confirmation depends only on whether this view model's email is in
                // confirmedForwardEmailSet.
                boolean isConfirmed = filters.confirmedForwardEmailSet.contains(email);
                java.util.List items = CollectionsKt.createListBuilder();
                // The subtitle reads as forwarding-to when confirmed and as not-confirmed
                // otherwise; the trailing ints are passed through unchanged.
                items.add(new ListItem.Setting(-1L, null, new FormattedText.PlainText(email), null, isConfirmed ? new FormattedText.ResourceIdText(R.string.list_forward_item_forwarding_to) : new FormattedText.ResourceIdText(R.string.list_forward_item_not_confirmed), null, null, SettingStyle.NON_CLICKABLE, EndLabelStyle.SECONDARY, true, 1538));
                // Only an unconfirmed address gets the resend-confirmation button (id 1) and its
                // spacer. A confirmed address yields three items and an unconfirmed one yields
                // five.
                if (!isConfirmed) {
                    items.add(new ListItem.Button(1L, new FormattedText.ResourceIdText(R.string.list_mail_forwarding_resend_confirmation_email), true, null, 98));
                    items.add(new ListItem.Space2(-2L, R.dimen.list_button_padding, 2));
                }
                items.add(new ListItem.Button(2L, new FormattedText.ResourceIdText(R.string.list_forward_disable), true, ButtonStyle.RED, 66));
                items.add(new ListItem.Space2(-3L, R.dimen.list_button_padding, 2));
                // Replaces the whole state with a DrabeVexViewState built from the finished list,
                // with the boolean set to false.
                drabeVexViewModel.stateLiveData.setValue(new DrabeVexViewState(false, CollectionsKt.build(items)));
                return Unit.INSTANCE;
            }
        }
    }
}
