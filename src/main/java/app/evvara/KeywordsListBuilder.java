/*
 * Function called with the keyword strings that rebuilds KeywordsViewModel's screen state: it
 * turns the strings into list items and publishes them with loading turned off.
 */
package app.evvara;

import app.format2.FormattedText;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class KeywordsListBuilder extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        MutableLiveData stateLiveData = ((KeywordsViewModel) this.receiver).stateLiveData;
        java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();
        int i = 0;
        for (Object obj2 : list) {
            int i2 = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each keyword becomes a Setting whose id is its position, the id
            // KeywordsViewModel.handleAction uses to find the keyword again; the overflow check
            // guards the int counter.
            items.add(new ListItem.Setting(i, null, new FormattedText.PlainText((String) obj2), null, null, Integer.valueOf(2131230980), null, null, null, false, 3842));
            i = i2;
        }
        items.add(new ListItem.Button(-1L, new FormattedText.ResourceIdText(2131887394), true, ButtonStyle.ADD, 66));
        // Fixed negative ids keep the extra rows apart from keyword positions: for ["a", "b"] the
        // ids are 0, 1, -1, -3, -2, -4, while an empty list gives only -1 and the -5 description.
        if (!list.isEmpty()) {
            items.add(new ListItem.Space2(-3L, 2131166747, 2));
            items.add(new ListItem.Button(-2L, new FormattedText.ResourceIdText(2131887409), true, ButtonStyle.RED, 66));
            items.add(new ListItem.Space2(-4L, 2131166746, 2));
        } else {
            items.add(new ListItem.Description(-5L, false, new FormattedText.ResourceIdText(2131887406), null, false, 50));
        }
        java.util.List builtItems = kotlin.collections.CollectionsKt.build(items);
        stateLiveData.setValue(new KeywordsViewState(false, builtItems));
        return kotlin.Unit.INSTANCE;
    }

    public KeywordsListBuilder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
