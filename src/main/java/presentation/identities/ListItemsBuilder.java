/*
 * Rebuilds the identities screen state from the previous one as a Kotlin lambda. Rows appear in a
 * fixed order: a title, the selected identity if any, a description, spacing, a separator, a
 * second title, one row per identity, then the add button. An empty list adds an explanation row;
 * a non-empty one adds spacing and a red remove-all button. Static rows carry fixed negative ids,
 * and IdentitiesViewModel.handleAction matches -5 and -8 among them.
 */
package presentation.identities;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import identity.IdentityEntry;

import app.listitem.ButtonStyle;
import app.listitem.ListItem;

import app.format2.FormattedText;

public final class ListItemsBuilder implements Function1 {
    public final IdentityEntry selected;
    public final List identities;
    public final IdentitiesViewModel viewModel;
    public final int limit;

    public ListItemsBuilder(IdentityEntry identityEntry, List list, IdentitiesViewModel identitiesViewModel, int i) {
        this.selected = identityEntry;
        this.identities = list;
        this.viewModel = identitiesViewModel;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsIdentityListViewState prevState = (SettingsIdentityListViewState) obj;
        java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
        builder.add(new ListItem.Title(-1L, new FormattedText.ResourceIdText(2131887298), null, 18));
        IdentityEntry selectedEntry = this.selected;
        // The limit doubles as the id of the selected row, and list rows at or past it shift up by
        // one to leave that id free.
        int selectedIndex = this.limit;
        if (selectedEntry != null) {
            builder.add(IdentitiesViewModel.toIdentityItem(selectedEntry, selectedIndex));
        }
        builder.add(new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(2131887297), null, false, 50));
        builder.add(new ListItem.Space2(-7L, 2131166714, 2));
        builder.add(new ListItem.Separator(-3L, 6));
        builder.add(new ListItem.Title(-4L, new FormattedText.ResourceIdText(2131887300), null, 18));
        List list = this.identities;
        Iterator iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // Guards int overflow of the running index on an extremely long list.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            IdentityEntry identity = (IdentityEntry) item;
            // Positions from the selected identity's index on are shifted by one
            if (index >= selectedIndex) {
                // Example: with limit 1 and three identities, the ids become 0, 2 and 3, leaving 1
                // for the selected row.
                index = nextIndex;
            }
            builder.add(IdentitiesViewModel.toIdentityItem(identity, index));
            index = nextIndex;
        }
        builder.add(new ListItem.Button(-5L, new FormattedText.ResourceIdText(2131887292), true, ButtonStyle.ADD, 66));
        // The empty-list explanation and the remove-all button exclude each other, so remove-all
        // is only offered when something exists to remove.
        if (list.isEmpty()) {
            FormattedText.ResourceIdText emptyText = new FormattedText.ResourceIdText(2131887293);
            builder.add(new ListItem.Description(-6L, false, emptyText, null, false, 50));
        }
        if (!list.isEmpty()) {
            builder.add(new ListItem.Space2(-9L, 2131166716, 2));
            FormattedText.ResourceIdText removeAllText = new FormattedText.ResourceIdText(2131887301);
            ButtonStyle style = ButtonStyle.RED;
            builder.add(new ListItem.Button(-8L, removeAllText, true, style, 66));
        }
        // Returns a copy of the previous state carrying the new list.
        return SettingsIdentityListViewState.copy(prevState, kotlin.collections.CollectionsKt.build(builder), false, 2);
    }
}
