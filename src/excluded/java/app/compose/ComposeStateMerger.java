/*
 * Builds the next compose view state after recipients change. It merges values captured at
 * construction with values held in four MutableHolders. Each holder that is still null falls back
 * to the matching field of the incoming state, so only the Cc and Bcc lists and input visibilities
 * that were actually set are overridden. It also recomputes block visibility, the invalid flag,
 * the additional recipient counter and whether every recipient has an email.
 */
package app.compose;

import app.counter.RecipientCounter;
import app.functions.Function1;
import app.util.MutableHolder;

import java.util.Iterator;
import java.util.List;

public final class ComposeStateMerger implements Function1 {
    public final boolean expandBlocks;
    public final MessageComposeViewModel viewModel;
    public final boolean valid;
    public final List recipients;
    public final MutableHolder ccList;
    public final MutableHolder ccInputVisible;
    public final MutableHolder bccList;
    public final MutableHolder bccInputVisible;
    public final List toList;

    public ComposeStateMerger(boolean expandBlocks, MessageComposeViewModel viewModel, boolean valid, List recipients, MutableHolder ccList, MutableHolder ccInputVisible, MutableHolder bccList, MutableHolder bccInputVisible, List toList) {
        this.expandBlocks = expandBlocks;
        this.viewModel = viewModel;
        this.valid = valid;
        this.recipients = recipients;
        this.ccList = ccList;
        this.ccInputVisible = ccInputVisible;
        this.bccList = bccList;
        this.bccInputVisible = bccInputVisible;
        this.toList = toList;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeViewState state = (ComposeViewState) obj;
        boolean expandBlocks = this.expandBlocks;
        // When expandBlocks is true, both the Cc and Bcc blocks are forced visible; when false,
        // their current visibility is kept. This step can therefore show blocks but never hide
        // them.
        boolean isCcBlockVisible = expandBlocks ? true : state.isRecipientCcBlockVisible;
        boolean isBccBlockVisible = expandBlocks ? true : state.isRecipientBccBlockVisible;
        // The additional recipient counter is kept only while the blacklist feature is enabled in
        // dynamic configuration; otherwise null is passed.
        RecipientCounter additionalRecipientCounter = this.viewModel.dynamicConfigurationManager.isRecipientBlackListEnabled() ? state.additionalRecipientCounter : null;
        boolean invalid = !this.valid;
        List list = this.recipients;
        // True only when there is at least one recipient and every recipient has an email
        boolean allHaveEmail;
        // An empty list gives false. A list whose second entry has a null email also gives false,
        // and the loop stops at that entry.
        if (!list.isEmpty()) {
            allHaveEmail = true;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((ComposeRecipient) iterator.next()).email == null) {
                    allHaveEmail = false;
                    break;
                }
            }
        } else {
            allHaveEmail = false;
        }
        List heldCcList = (List) this.ccList.value;
        // A null holder means no new value was set. For example, ccList.value == null keeps
        // state.recipientCcList.
        List recipientCcList = heldCcList == null ? state.recipientCcList : heldCcList;
        Boolean heldCcInputVisible = (Boolean) this.ccInputVisible.value;
        boolean isCcInputVisible = heldCcInputVisible != null ? heldCcInputVisible.booleanValue() : state.isRecipientCcInputVisible;
        List heldBccList = (List) this.bccList.value;
        List recipientBccList = heldBccList == null ? state.recipientBccList : heldBccList;
        Boolean heldBccInputVisible = (Boolean) this.bccInputVisible.value;
        boolean isBccInputVisible = heldBccInputVisible != null ? heldBccInputVisible.booleanValue() : state.isRecipientBccInputVisible;
        return ComposeViewState.copy(state, false, null, isCcBlockVisible, isBccBlockVisible, this.toList, recipientCcList, recipientBccList, invalid, isCcInputVisible, isBccInputVisible, additionalRecipientCounter, null, null, null, null, allHaveEmail, 30723);
    }
}
