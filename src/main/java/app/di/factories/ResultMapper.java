/*
 * A Function1 that treats its argument and p0 by kind. Kind 0 ignores the argument and returns a
 * highlight span for a BaseAttachmentView, kind 1 stores a folder-search flag and reloads a
 * SearchFolderViewModel's mailbox, and kind 2 tests a Long against a HashSet. Kind 3 starts
 * observing a loaded Updatable in a SenderContactViewModel, and kind 4 creates a
 * CloseConfirmationViewModel from a SavedStateHandle and the fragment's options argument. The
 * default copies a StaticMessageContent into a MessageContentData without the excluded
 * attachments.
 */
package app.di.factories;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.bottomsheet.ResultBundleReader;
import closeconfirm.CloseConfirmationFragment;
import closeconfirm.CloseConfirmationViewModel;
import app.flow.chunk.BooleanUtils;
import app.mail.content.MessageContentData;
import app.mail.content.StaticAttachmentData;
import app.mail.content.StaticMessageContent;
import app.messagelist.MailboxId;
import app.searchfolder.SearchFolderViewModel;
import app.settings.notificationrule2.TelnoNorLoadedCallback;
import app.settings.notificationrule2.SenderContactViewModel;
import app.settings.notificationrule2.SenderContactViewState;
import app.settings.notificationrule2.ShowSetupFailedDialogEvent;
import app.updatable.Updatable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class ResultMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object p0;

    public ResultMapper(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                return BaseAttachmentView.createHighlightSpan((BaseAttachmentView) p0);
            }
            case 1: {
                Object result = app.common.ResultBoxingKt.unboxResult(value);
                // A kotlin.Result.Failure result is passed on as null instead of being cast to Boolean.
                boolean searchInFolder = BooleanUtils.orFalse((Boolean) (result instanceof kotlin.Result.Failure ? null : result));
                SearchFolderViewModel _this = (SearchFolderViewModel) p0;
                // The flag is stored first and the view model's own folderId is loaded after it; a
                // Failure or null result stores false.
                _this.searchInFolder = searchInFolder;
                _this.loadMailbox(new MailboxId.FolderId(_this.folderId));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                HashSet hashSet = (HashSet) p0;
                Long id = (Long) value;
                // HashSet accepts a null lookup, so a null value returns false instead of
                // throwing; the result comes back as a boxed Boolean.
                return hashSet.contains(id);
            }
            case 3: {
                SenderContactViewModel _this = (SenderContactViewModel) p0;
                Object result = app.common.ResultBoxingKt.unboxResult(value);
                try {
                    // A Failure rethrows here and skips observe. Only the failure path resets
                    // state and posts ShowSetupFailedDialogEvent, unlike ResultHandler kind 3,
                    // which updates state on both paths.
                    kotlin.ResultKt.throwOnFailure(result);
                    _this.telnoNorLiveData = (Updatable) result;
                    // ban observes the newly stored Updatable with a TelnoNorLoadedCallback tied
                    // to this view model.
                    _this.ban.observe(_this.telnoNorLiveData, new TelnoNorLoadedCallback(_this));
                } catch (Throwable e) {
                    MutableLiveData stateLiveData = _this.stateLiveData;
                    Object state = stateLiveData.getValue();
                    if (state != null) {
                        // Skipped while the state LiveData holds no value; otherwise the copy gets
                        // false as its third argument.
                        stateLiveData.setValue(SenderContactViewState.copy((SenderContactViewState) state, null, null, false, null, null, 27));
                    }
                    _this.eventLiveData.setValue(new ShowSetupFailedDialogEvent());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // The argument must be the SavedStateHandle handed to the factory; the variable
                // name does not change its type.
                SavedStateHandle lifecycleOwner = (SavedStateHandle) value;
                CloseConfirmationFragment fragment = (CloseConfirmationFragment) p0;
                Bundle arguments = fragment.getArguments();
                ArrayList options;
                if (arguments != null) {
                    // From API 33 the options are read through ResultBundleReader; older versions
                    // use the untyped getParcelableArrayList.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        options = ResultBundleReader.getOptions(arguments);
                    } else {
                        options = arguments.getParcelableArrayList("options");
                    }
                } else {
                    options = null;
                }

                CloseConfirmationViewModel.Factory viewModelFactory = (CloseConfirmationViewModel.Factory) fragment.viewModelFactory;
                // A missing bundle and a missing options key both reach this check, so either one
                // ends in the same IllegalArgumentException.
                if (options == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return viewModelFactory.create(lifecycleOwner, options);
            }
            default: {
                StaticMessageContent message = (StaticMessageContent) value;
                String subject = message.subject;
                List attachmentDataList = message.attachmentDataList;
                // Filtering writes into a new list; the source list in StaticMessageContent is not
                // modified.
                ArrayList collection = new ArrayList();
                // оставляем вложения, id которых нет в исключаемом наборе
                for (Object element : (Iterable) attachmentDataList) {
                    StaticAttachmentData it = (StaticAttachmentData) element;
                    // p0 is used as the collection of excluded ids. For example, attachments with
                    // ids 1, 2 and 3 and a p0 holding 2 keep 1 and 3 in their original order.
                    if (!((Collection) p0).contains(it.attachmentId)) {
                        collection.add(element);
                    }
                }
                // Subject, snippet, webviewBody, formerFolderId and addressDataList carry over
                // unchanged; only the attachment list is replaced.
                return new MessageContentData(subject, message.snippet, message.webviewBody, message.formerFolderId, message.addressDataList, collection);
            }
        }
    }
}
