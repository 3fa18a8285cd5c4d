/*
 * Handles a boxed boolean result for a folder. On false it sets an error text resource in the
 * presenter's state, chosen by folder id, and then calls invokeWithDefaultCallback with the folder
 * repository, the view-model scope and that id. A true result changes nothing.
 */
package messages.folderselect;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.format2.MailFolderUtils;

import kotlin.jvm.functions.Function1;

import app.usecase.TypedFunction;

import java.util.Set;

import net.calrarex.mail.R;

public final class SetMessageErrorBlock implements Function1 {
	public final long folderId;
	public final MessagesFolderSelectPresenter viewModel;

	public SetMessageErrorBlock(MessagesFolderSelectPresenter viewModel, long folderId) {
		this.viewModel = viewModel;
		this.folderId = folderId;
	}

	@Override
	public final Object invoke(Object obj) {
		MessagesFolderSelectPresenter presenter = this.viewModel;
		Object value = ResultBoxingKt.unboxResult(obj);

		// A failed result or any error while updating the state is ignored
		try {
			// throwOnFailure rethrows the exception held by a failed Result, which lands in the
			// catch below, so neither the state update nor the repository call runs.
			ResultKt.throwOnFailure(value);
			if (!((Boolean) value).booleanValue()) {
				MutableLiveData liveData = presenter.stateLiveData;

				MessagesListViewState messagesListViewState = (MessagesListViewState) liveData.getValue();
				long folderId = this.folderId;
				// With no state yet, the copy is skipped, but the repository call below still
				// runs.
				if (messagesListViewState != null) {
					Set<Long> set = MailFolderUtils.systemFolderIds;

					// Folder id 10003 selects one string resource, 10004 selects another, and any
					// other id passes null.
					liveData.setValue(MessagesListViewState.copy(messagesListViewState, null, null,
							false, false, false, null, null, null, null, false, false,
							null, false, folderId == 10003 ? Integer.valueOf(
									 R.string.message_list_spam_login_error)
									: folderId == 10004 ? Integer.valueOf(
											R.string
											.message_list_spam_login_password_error)
											: null,
									null, 49151));
				}
				TypedFunction.SuspendInvoker1.invokeWithDefaultCallback(presenter.folderRepository, ViewModelKt.getViewModelScope(presenter), folderId);
			}
		} catch (Throwable e) {
		}

		return Unit.INSTANCE;
	}
}
