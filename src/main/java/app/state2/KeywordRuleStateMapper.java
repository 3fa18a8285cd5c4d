/*
 * Acts as a function reference bound to a KeywordRuleViewModel: each call receives a TelnoNor and
 * replaces that view model's state with freshly built rows and loading turned off. The receiver
 * passed to the constructor must be a KeywordRuleViewModel, because invoke casts it to reach
 * stateLiveData.
 */
package app.state2;

import androidx.lifecycle.MutableLiveData;

import app.format2.FormattedText;
import app.listitem.EndLabelStyle;
import app.listitem.ListItem;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

/**
 * Builds the settings item list from a loaded config and publishes it as the new view state.
 */
public final class KeywordRuleStateMapper extends FunctionReferenceImpl implements Function1 {

    public KeywordRuleStateMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        TelnoNor p0 = (TelnoNor) o;

        MutableLiveData liveData = ((KeywordRuleViewModel) this.receiver).stateLiveData;
        java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();

        // The subject row counts keywords only while that rule is on; with the rule off it shows 0
        // even if keywords remain stored.
        int keywords = p0.ruleBySubjectEnabled ? p0.ruleBySubjectKeywordList.size() : 0;
        EndLabelStyle style = EndLabelStyle.SECONDARY;
        items.add(new ListItem.Setting(1L, null, new FormattedText.ResourceIdText(2131887421), null, new FormattedText.PlainText(String.valueOf(keywords)), Integer.valueOf(2131230980), null, null, style, true, 1794));

        items.add(new ListItem.Description(-1L, false, new FormattedText.ResourceIdText(2131887420), null, false, 50));

        boolean isEnabled = p0.ruleByAttachmentEnabled;
        items.add(new ListItem.Switch(2L, new FormattedText.ResourceIdText(2131887419), false, isEnabled));
        // The attachment count row and its hint appear only while the attachment rule is on, so
        // the list has 3 items when it is off and 5 when it is on.
        if (p0.ruleByAttachmentEnabled) {
            List words = p0.ruleByAttachmentKeywordList;
            items.add(new ListItem.Setting(3L, null, new FormattedText.ResourceIdText(2131887418), null, new FormattedText.PlainText(String.valueOf(words.size())), Integer.valueOf(2131230980), null, null, style, true, 1794));

            // The hint text depends on whether the attachment list is empty; an empty list shows a
            // count of 0 together with the empty-list hint.
            int descId = words.isEmpty() ? 2131887416 : 2131887417;
            items.add(new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(descId), null, false, 50));
        }

        java.util.List result = kotlin.collections.CollectionsKt.build(items);
        // Loading false clears the indicator that the constructor or the attachment toggle turned
        // on.
        liveData.setValue(new KeywordRuleViewState(false, result));
        return Unit.INSTANCE;
    }
}
