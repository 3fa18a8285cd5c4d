/*
 * Eight callbacks share one Function1, selected by kind, with payload holding the owning query,
 * write, repository, fragment or view model. Kinds 0 to 2 work on a prepared SQLite statement, and
 * kinds 3 and 5 compute a value from their input. Kind 4 builds the attachments view model from
 * fragment arguments and parent lookups. Kinds 6 and 7 react to a value by sending an action or by
 * subscribing to folders.
 */
package app.database;

import app.mail.facade.MailSyncRepository;
import app.message.db.AttachmentDeleteTransaction;
import app.settings.folderfilter.FolderListListener;
import app.settings.folderfilter.SettingsFilterViewModel;
import app.settings.folderfilter.ShowGetFoldersFailedDialogEvent;
import app.updatable.Updatable;
import attachments.AccountAttachmentsViewModel;
import attachments.AttachmentFragment;
import attachments.ParentScopeLookupF;
import attachments.ParentScopeLookupG;
import attachments.ParentScopeLookupH;
import chunk.ChatEvent;
import app.forwarding.Forwarding;
import callbacks.OnSelectionChanged;
import callbacks.OnFilterChanged;
import callbacks.OnAttachmentsSelected;
import settings.data.DataPreload;
import settings.data.SettingsDataKeepFragment;
import ui.base.ViewModelFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiQueryFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object payload;

    public MultiQueryFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                ArrayList emails = ((ContactDataIdQuery) this.payload).emails;
                // The map capacity is derived from the email count through mapCapacity, then
                // raised to at least 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emails, 10));
                Map result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                // The same statement is rebound and run once per email. A duplicate email
                // overwrites its earlier entry, and LinkedHashMap keeps first-insertion order. An
                // email with no contact row makes simpleQueryForLong throw, which ends the whole
                // lookup.
                for (Object email : emails) {
                    statement.bindString(1, (String) email);
                    result.put(email, statement.simpleQueryForLong());
                }
                return result;
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                AttachmentCountUpdate2 update = (AttachmentCountUpdate2) this.payload;
                // Binding order is category flags, then message id, then attachment count, so the
                // SQL given to this callback must list its placeholders in that order.
                statement.bindLong(1, update.categoryFlags);
                statement.bindLong(2, update.messageId);
                statement.bindLong(3, update.attachmentCount);
                statement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) input;
                AttachmentDeleteTransaction transaction = (AttachmentDeleteTransaction) this.payload;
                // Attachment id and message id fill placeholders 1 and 2 before the update or
                // delete runs.
                statement.bindLong(1, transaction.attachmentId);
                statement.bindLong(2, transaction.messageId);
                statement.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String folderName = (String) input;
                return ((MailSyncRepository) this.payload).folderStore.categoryOf(folderName);
            }
            case 4: {
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) input;
                AttachmentFragment fragment = (AttachmentFragment) this.payload;
                ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                Long accountId = null;
                AccountAttachmentsViewModel.Factory factory = (AccountAttachmentsViewModel.Factory) (viewModelFactory == null ? null : viewModelFactory);
                // An account_id argument of 0 or less leaves accountId null, and so does the -1
                // default used when the argument is absent.
                long accountIdArg = fragment.getArgs().getLong("account_id", -1L);
                if (accountIdArg > 0L) {
                    accountId = accountIdArg;
                }
                boolean listenIntentAction = fragment.getArgs().getBoolean("listen_intent_action");
                boolean selectMode = fragment.getArgs().getBoolean("is_select_mode");
                // Three parent lookups supply the selection source, the selection listener and the
                // filter listener. Each lazy is created with NONE and read at once. A null from
                // any of them throws IllegalArgumentException with Required value was null.
                Object sourceValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ParentScopeLookupF(fragment)).getValue();
                if (sourceValue != null) {
                    OnAttachmentsSelected attachSource = (OnAttachmentsSelected) sourceValue;
                    Object value = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ParentScopeLookupG(fragment)).getValue();
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    OnSelectionChanged attachFilter = (OnSelectionChanged) value;
                    Object value2 = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ParentScopeLookupH(fragment)).getValue();
                    if (value2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    return factory.create(handle, accountId, listenIntentAction, selectMode, attachSource, attachFilter, (OnFilterChanged) value2);
                }
                throw new IllegalArgumentException("Required value was null.");
            }
            case 5: {
                Forwarding forwarding = (Forwarding) input;
                // True when the forwarding's email equals the removed forwarding's email.
                return kotlin.jvm.internal.Intrinsics.areEqual(forwarding.email, ((ChatEvent.ForwardingRemovedEvent) this.payload).email);
            }
            case 6: {
                long keepValue = (Long) input;
                SettingsDataKeepFragment fragment = (SettingsDataKeepFragment) this.payload;
                // The keep value arrives as a Long and is narrowed to int for DataPreload, so
                // values beyond the int range wrap.
                fragment.sendAction(new DataPreload((int) keepValue));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                SettingsFilterViewModel viewModel = (SettingsFilterViewModel) this.payload;
                // The boxed Result is unwrapped first. throwOnFailure rethrows a failure's
                // exception, and the catch turns it into a ShowGetFoldersFailedDialogEvent on the
                // event bus.
                Object value = app.common.ResultBoxingKt.unboxResult(input);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    // On success the Updatable is stored in viewModel.folders and then subscribed
                    // with a FolderListListener. An exception from either step is caught below as
                    // well.
                    Updatable folders = viewModel.folders = (Updatable) value;
                    viewModel.subscriptions.subscribe(folders, new FolderListListener(viewModel));
                } catch (Throwable error) {
                    viewModel.eventBus.post(new ShowGetFoldersFailedDialogEvent());
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
