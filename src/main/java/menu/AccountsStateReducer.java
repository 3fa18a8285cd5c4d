/*
 * Builds the menu's folder element list from the folder list and the view model's expand flag, and
 * returns a copy of the incoming MenuViewState carrying that list. Unless expandInvisibleFolders
 * is set, folders pass through an AttachmentMapper(2) filter before mapping. A header with an
 * unseen count is inserted where the first INVISIBLE folder sat, and two fixed items with ids -2
 * and -3 are appended. An empty folder list yields an empty element list with no header or fixed
 * items.
 */
package menu;

import kotlin.sequences.TransformingSequence;

import app.database.AttachmentMapper;
import app.database.PredicateFunction;

import app.mail.folder.Folder;
import app.mail.folder.FolderVisibility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.message.read.SizeAndStateFunction;

import app.format2.FormattedText;

public final class AccountsStateReducer implements kotlin.jvm.functions.Function1 {
    public final MenuViewModel viewModel;
    public final List folders;

    public AccountsStateReducer(MenuViewModel viewModel, List folders) {
        this.viewModel = viewModel;
        this.folders = folders;
    }

    @Override
    public final Object invoke(Object obj) {
        MenuViewState reducer = (MenuViewState) obj;
        MenuViewModel menuViewModel = this.viewModel;
        List list = this.folders;
        List result;
        if (!list.isEmpty()) {
            // Position of the first invisible folder, or -1 when there is none.
            Iterator it = list.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (((Folder) it.next()).type == FolderVisibility.INVISIBLE) {
                    break;
                }
                i++;
            }
            // Sequences are lazy, so filtering and mapping run only while the loop below drains
            // them into elements.
            kotlin.sequences.Sequence<Object> sequence = kotlin.collections.CollectionsKt.asSequence(list);
            kotlin.sequences.Sequence filtered = !menuViewModel.expandInvisibleFolders ? kotlin.sequences.SequencesKt.filter(sequence, new AttachmentMapper(2)) : sequence;
            SizeAndStateFunction mapper = new SizeAndStateFunction(2, menuViewModel);
            TransformingSequence mapped = new TransformingSequence<>(filtered, mapper);
            ArrayList elements = new ArrayList<>();
            Iterator iterator = mapped.iterator();
            while (true) {
                Iterator mappedIterator = iterator;
                if (!mappedIterator.hasNext()) {
                    break;
                }
                elements.add(mappedIterator.next());
            }
            // i counts folders in the unfiltered list; for example, with the third folder
            // INVISIBLE, i=2 and the header goes in at index 2 of elements. i stays -1 when no
            // folder is INVISIBLE, and then no header is added.
            if (i >= 0) {
                boolean expanded = menuViewModel.expandInvisibleFolders;
                kotlin.sequences.Sequence countedFolders = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(list), new PredicateFunction(2));
                Iterator countedIterator = countedFolders.iterator();
                long count = 0L;
                // Sums unseen only over folders accepted by PredicateFunction(2); the header shows
                // the total as text and gets count > 0 as a flag.
                while (countedIterator.hasNext()) {
                    count += ((Folder) countedIterator.next()).unseen;
                }
                elements.add(i, new MenuViewState.MenuElement.Header(new FormattedText.ResourceIdText(2131886523), String.valueOf(count), count > 0L, expanded));
            }
            Long selectedFolderId;
            // The -2 item is marked selected only when selectedFolderId is non-null and equals -2;
            // the -3 item is never marked selected.
            elements.add(new MenuViewState.MenuElement.FolderItem(-2L, 2131231055, new FormattedText.ResourceIdText(2131886518), "", false, "", false,
                    (selectedFolderId = menuViewModel.selectedFolderId) != null && selectedFolderId.longValue() == -2L, false));
            elements.add(new MenuViewState.MenuElement.FolderItem(-3L, 2131231062, new FormattedText.ResourceIdText(2131886519), "", false, "", false, false, false));
            result = elements;
        } else {
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        return MenuViewState.copy(reducer, null, 0, false, result, 7);
    }
}
