/*
 * Brings a filter under edit in line with a new folder list, given as a List of Folder. It drops
 * every move action whose target folder id is no longer listed. It resets the apply-to folder to 0
 * when that folder has gone, then rebuilds the editor's items and returns Unit.
 */
package settings3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import app.mail.folder.Folder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FilterActionsUpdater implements Function1 {
    public final FilterEditViewModel viewModel;

    public FilterActionsUpdater(FilterEditViewModel filterEditViewModel) {
        this.viewModel = filterEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        FilterEditViewModel filterEditViewModel = this.viewModel;
        Iterable iterable = filterEditViewModel.getActions();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            FilterAction filterAction = (FilterAction) obj2;
            // Actions other than moves are kept without any check.
            boolean z = true;
            if (filterAction instanceof FilterAction.Move) {
                // a move action stays only while its target folder is still in the list
                z = false;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((Folder) it.next()).id == ((FilterAction.Move) filterAction).folderId) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            if (z) {
                arrayList.add(obj2);
            }
        }
        // The filtered copy replaces the actions and keeps their original order.
        filterEditViewModel.setActions(arrayList);
        boolean z3 = false;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (((Folder) it2.next()).id == filterEditViewModel.getApplyToFolderId()) {
                    z3 = true;
                    break;
                }
            }
        }
        // For example, apply-to folder 42 with only folders 1 and 7 listed resets to 0, while a
        // list that contains 42 keeps it. An empty list always resets it and drops every move
        // action.
        if (!z3) {
            KProperty property = FilterEditViewModel.properties[2];
            filterEditViewModel.applyToFolderState.setValue(property, 0L);
        }
        // Rebuilt last so the items show both the pruned actions and any reset folder.
        filterEditViewModel.rebuildItems();
        return Unit.INSTANCE;
    }
}
