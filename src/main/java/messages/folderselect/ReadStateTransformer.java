/*
 * Maps a messages view state to a new one titled for a given folder. The action bar title is
 * always set to the folder text. The header is either a templated text wrapping the folder text,
 * with the template picked from the presenter's filter option and the folder id, or, for ids in
 * FolderIdSets.allIds, the header already in the state. Both values are paired with the folder id
 * and copied into the returned state.
 */
package messages.folderselect;

import kotlin.Pair;

import app.mail.folder.FolderIdSets;

import app.format2.FormattedText;

import kotlin.jvm.functions.Function1;

import actionbar.ActionBarState;

import app.ui.compat.ResourceMapper;

import java.util.Collections;

public final class ReadStateTransformer implements Function1 {
	public final FormattedText folder;
	public final long folderId;
	public final MessagesFolderSelectPresenter viewModel;

	public ReadStateTransformer(FormattedText folder, long folderId,
			MessagesFolderSelectPresenter viewModel) {
		this.folder = folder;
		this.folderId = folderId;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		MessagesListViewState messagesViewState = (MessagesListViewState) obj;
		FormattedText formattedText;
		Integer num;
		if (FolderIdSets.allIds.contains(this.folderId)) {
			formattedText = null;
		} else {
			formattedText = this.folder;
		}
		// formattedText doubles as a flag: non-null here means the id is outside allIds, so the
		// folder text is wrapped in the template from toErrorResId.
		if (formattedText != null) {
			num = ResourceMapper.toErrorResId(this.viewModel.filterOption,
					Long.valueOf(this.folderId));
			formattedText = new FormattedText.TemplatedCompositeText(
					num.intValue(), Collections.singletonList(formattedText));
		} else {
			formattedText = messagesViewState.headerNameWithFolderId.getFirst();
		}

		ActionBarState withTitle = messagesViewState.actionBarModeWithFolderId.getFirst().
				withTitle(this.folder);
		// Only the two pairs are built here; every other positional argument and the trailing
		// number go to copy unchanged.
		return MessagesListViewState.copy(messagesViewState, new Pair<>(withTitle, Long.valueOf(
				this.folderId)), new Pair<>(formattedText, Long.valueOf(this.folderId)),
				false, false, false, null, null, null, null, false, false, null, false,
				null, null, 65532);
	}
}
