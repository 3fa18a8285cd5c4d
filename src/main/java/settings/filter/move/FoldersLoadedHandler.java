/*
 * Handles a newly delivered folder list for the move-to-folder screen. It checks the list against
 * the view model's current move target, then passes the list to rebuildItems so the radio rows
 * match it. The handler has no state of its own beyond the view model it changes.
 */
package settings.filter.move;

import app.mail.folder.Folder;

import java.util.Iterator;
import java.util.List;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

// Clears the selected folder when it is missing from the loaded list, then rebuilds the items.
public final class FoldersLoadedHandler implements kotlin.jvm.functions.Function1 {
	public final MoveViewModel viewModel;

	public FoldersLoadedHandler(MoveViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		List cachedFolders = (List) obj;

		MoveViewModel vm = viewModel;
		FilterAction.Move currentMove = vm.getMove2();
		if (currentMove != null) {
			if (cachedFolders == null || !cachedFolders.isEmpty()) {
				Iterator iterator = cachedFolders.iterator();
				while (true) {
					if (!iterator.hasNext()) {
						break;
					}
					Folder folder = (Folder) iterator.next();
					// Ids are compared as primitive longs. A match keeps the selection and
					// rebuilds at once, skipping the clearing step below.
					if (folder.id == currentMove.folderId) {
						vm.rebuildItems(cachedFolders);
						return kotlin.Unit.INSTANCE;
					}
				}
			}

			kotlin.reflect.KProperty property = MoveViewModel.properties[0];
			// Writing null here also makes rebuildItems mark the none row as checked, since that
			// row tests getMove2() == null.
			vm.moveState.setValue(property, null);
		}

		vm.rebuildItems(cachedFolders);
		return kotlin.Unit.INSTANCE;
	}
}
