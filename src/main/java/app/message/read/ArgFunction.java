/*
 * Packs five unrelated one-argument callbacks into one Function1, with kind choosing the branch
 * and payload holding the object that branch works on. Kinds 0 and 3 take a SavedStateHandle and
 * build a view model: a MessageReadViewModel for a MessageDetailFragment, or a FileListViewModel
 * for a FileListFragment. Both take their other inputs from fragment arguments and lookups. Kind 1
 * asks a MessagesPagerViewModel to refresh its list, kind 2 runs a prepared SQLite statement for
 * one id, and any other kind turns an id-and-stats map entry into a named MailboxStorageUsage
 * pair.
 */
package app.message.read;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import app.core.util.ComponentFactory;
import app.filelist.FileCategoryArgs;
import app.filelist.FileListFragment;
import app.filelist.FileListViewModel;
import app.mail.MessageIndex;
import app.messages.MessagesPagerViewModel;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageFlowSource;
import app.welmetia.MessageUpdater;
import app.storage2.MailboxStorageUsage;
import app.storage4.DataStorageUsageMonitor;
import app.ui.compat.VersionProvider;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.idmap.IdNameMap;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import media.classify.FileCategory;
import ui.base.ViewModelFactory;

/**
 * Several one-argument callbacks sharing one class; {@code kind} selects which one runs.
 */
public final class ArgFunction implements Function1 {
    /**
     * Branch selector. Values 0 to 3 pick their own cases, and every other value, negative ones
     * included, falls through to the default storage-usage mapping.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Each case casts it to its own type, so a kind paired with
     * the wrong payload fails with ClassCastException on the first invoke.
     */
    public final Object payload;

    public ArgFunction(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            case 0:
                SavedStateHandle owner = (SavedStateHandle) arg;
                MessageDetailFragment messageDetailFragment = (MessageDetailFragment) target;
                ViewModelFactory viewModelFactory = messageDetailFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // The fragment's factory is cast without a check. It must be a
                // MessageReadViewModel.ViewModelCreator, or this line throws ClassCastException.
                MessageReadViewModel.ViewModelCreator viewModelCreator = (MessageReadViewModel.ViewModelCreator) viewModelFactory;
                // A lazy in NONE mode that is read at once just runs MessageStoreLookup once per
                // invoke, so nothing is cached between calls. A null store skips everything below
                // and ends in the IllegalArgumentException at the bottom.
                Object value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageStoreLookup(messageDetailFragment)).getValue();
                if (value != null) {
                    MessageStore messageStore = (MessageStore) value;
                    // Bundle.getLong yields 0 when account_id is absent, so a missing id reaches
                    // the creator as 0 instead of failing.
                    long accountId = messageDetailFragment.getArguments().getLong("account_id");
                    Bundle arguments = messageDetailFragment.getArguments();
                    // Android 13 and later read the index through BundleExtras.getMessageIndex,
                    // while older releases use the untyped getParcelable under key message_index.
                    // A null from either path throws IllegalStateException below.
                    Parcelable parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) BundleExtras.getMessageIndex(arguments) : arguments.getParcelable("message_index");
                    if (parcelable != null) {
                        MessageIndex messageIndex = (MessageIndex) parcelable;
                        Object value2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageBatchActionLookup(messageDetailFragment)).getValue();
                        VersionProvider.requireNotNull(value2);
                        MessageBatchAction messageBatchAction = (MessageBatchAction) value2;
                        Object value3 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageUpdaterLookup(messageDetailFragment)).getValue();
                        VersionProvider.requireNotNull(value3);
                        MessageUpdater messageUpdater = (MessageUpdater) value3;
                        Object value4 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MessageFlowSourceLookup(messageDetailFragment)).getValue();
                        VersionProvider.requireNotNull(value4);
                        MessageFlowSource messageFlowSource = (MessageFlowSource) value4;
                        // If no owner is found, router stays null and still goes through the same
                        // requireNotNull check used for the three services.
                        RouterOwner routerOwner = (RouterOwner) LazyKt.lazy(LazyThreadSafetyMode.NONE, new RouterOwnerLookup(messageDetailFragment)).getValue();
                        ComposeRouter router = null;
                        if (routerOwner != null) {
                            router = routerOwner.getRouter();
                        }
                        VersionProvider.requireNotNull(router);
                        return viewModelCreator.create(owner, messageStore, accountId, messageIndex, messageBatchAction, messageUpdater, messageFlowSource, router);
                    }
                    throw new IllegalStateException("Value is null for message_index");
                }
                throw new IllegalArgumentException("This fragment parent ViewModel must implement MessageReadStateHolder interface");
            case 1:
                ((MessagesPagerViewModel) target).updateMessageList();
                return Unit.INSTANCE;
            case 2:
                long longValue = ((Long) arg).longValue();
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) target;
                // SQLite parameters are 1-based, so this fills the first placeholder. The same
                // statement object serves every invoke of this instance, and each bind replaces
                // the previous id.
                sqlStatement.bindLong(1, longValue);
                Long queryLongOrNull = ComponentFactory.queryLongOrNull(sqlStatement);
                // A zero result counts as no result
                if (queryLongOrNull != null && queryLongOrNull.longValue() == 0L) {
                    queryLongOrNull = null;
                }
                // Example: id 42 with result 7 gives Pair(42, 7), while a result of 0 or no result
                // gives null.
                if (queryLongOrNull != null) {
                    return new Pair(Long.valueOf(longValue), queryLongOrNull);
                }
                return null;
            case 3:
                SavedStateHandle owner2 = (SavedStateHandle) arg;
                FileListFragment fileListFragment = (FileListFragment) target;
                ViewModelFactory viewModelFactory2 = fileListFragment.viewModelFactory;
                if (viewModelFactory2 == null) {
                    viewModelFactory2 = null;
                }
                // Same unchecked cast as in case 0: the fragment's factory must be a
                // FileListViewModel.Factory.
                FileListViewModel.Factory factory = (FileListViewModel.Factory) viewModelFactory2;
                Bundle arguments2 = fileListFragment.getArguments();
                // Same version split as in case 0, here for key file_category.
                Parcelable parcelable2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) FileCategoryArgs.getFileCategory(arguments2) : arguments2.getParcelable("file_category");
                if (parcelable2 != null) {
                    return factory.create(owner2, (FileCategory) parcelable2);
                }
                throw new IllegalStateException("Value is null for file_category");
            default:
                Map.Entry entry = (Map.Entry) arg;
                // The key may be any Number subtype and is narrowed to long before the lookup.
                long longValue2 = ((Number) entry.getKey()).longValue();
                DataStorageUsageMonitor.StorageStats2 storageStats = (DataStorageUsageMonitor.StorageStats2) entry.getValue();
                // MapsKt.getValue throws NoSuchElementException when the id is missing from the
                // IdNameMap, so every stats key must be present there. The seven byte counts are
                // copied in order into MailboxStorageUsage.
                return new Pair(kotlin.collections.MapsKt.getValue((IdNameMap) target, Long.valueOf(longValue2)), new MailboxStorageUsage(storageStats.freeBytes, storageStats.usedBytes, storageStats.attachmentBytes, storageStats.otherAttachmentBytes, storageStats.managedFileBytes, storageStats.avatarBytes, storageStats.otherBytes));
        }
    }
}
