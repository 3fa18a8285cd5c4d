/*
 * Packs six unrelated callbacks into one Function1, chosen by kind. They cover: a statement that
 * maps ids to looked-up strings, a statement that deletes one upload, a settings language update,
 * the creation of a move-messages view model from fragment arguments, a plain callback run, and an
 * attachment action click. The constructor argument carries the per-kind data, and invoke's
 * parameter carries the per-call input. Each branch casts both to the types it expects, so a kind
 * paired with the wrong argument fails with ClassCastException.
 */
package app.message.db;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import ui.attachment.ActionEvent;
import ui.attachment.AttachmentActionsSheet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.file.db.DeleteUpload;
import app.foldermove.ApplyConditionArgs;
import app.message.read.RouterOwnerLookup;
import app.foldermove.FolderFragment;
import app.foldermove.MessageFilterArgs;
import app.foldermove.MoveMessagesViewModel;
import app.foldermove.RequiredConditionArgs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.settings2.ThemeSetting;
import app.settings5.SettingsApplicationViewModel;
import ui.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 4 pick a case, and any other value falls to the
     * attachment action branch.
     */
    public final int kind;
    public final Object argument;

    public DispatchFunction(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object _this) {
        switch (this.kind) {
            case 0: {
                // For each pair, the first number is bound as the only parameter and the single
                // string result is stored under the second number. A null result becomes an empty
                // string. A later pair with the same second number overwrites the earlier value,
                // while the LinkedHashMap keeps first-insertion order.
                SupportSQLiteStatement statement = (SupportSQLiteStatement) _this;
                LinkedList<Pair> pairs = (LinkedList<Pair>) this.argument;
                int mapCap = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                // Sizes the map from the list length with a floor of 16; for example, three pairs
                // still get a capacity of 16.
                Map<Long, String> map = new LinkedHashMap<>(mapCap < 16 ? 16 : mapCap);
                for (Pair pair : pairs) {
                    long key = ((Number) pair.getFirst()).longValue();
                    long value = ((Number) pair.getSecond()).longValue();
                    statement.bindLong(1, key);
                    String result = statement.simpleQueryForString();
                    map.put(value, result != null ? result : "");
                }
                return map;
            }
            case 1: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) _this;
                DeleteUpload command = (DeleteUpload) this.argument;
                // Binds the upload id as the only parameter; the count of affected rows is
                // ignored.
                statement.bindLong(1, command.uploadId);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 2: {
                ThemeSetting languageInfo = (ThemeSetting) _this;
                SettingsApplicationViewModel viewModel = (SettingsApplicationViewModel) this.argument;
                viewModel.languageInfo = languageInfo;
                // Items are rebuilt only once appSettings and isLargeScreen are both set; until
                // then the language is only stored.
                if (viewModel.appSettings != null && viewModel.isLargeScreen != null) {
                    viewModel.rebuildItems();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.lifecycle.SavedStateHandle savedState = (androidx.lifecycle.SavedStateHandle) _this;
                FolderFragment v = (FolderFragment) this.argument;
                ViewModelFactory viewModelFactory = v.viewModelFactory;
                ComposeRouter router = null;
                MoveMessagesViewModel.Factory factory = (MoveMessagesViewModel.Factory) (viewModelFactory == null ? null : viewModelFactory);

                // A missing account_id reads as -1 and is turned into null.
                long accountIdValue = v.requireArguments().getLong("account_id", -1L);
                Long accountId = accountIdValue;
                if (accountIdValue == -1L) {
                    accountId = null;
                }

                Bundle requiredBundle = v.requireArguments();
                int sdkInt = Build.VERSION.SDK_INT;
                Parcelable requiredParcelable;
                // API 33 and up use the helper readers, while older releases fall back to the
                // untyped getParcelable. Either way, a missing value throws IllegalStateException
                // naming the key.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    requiredParcelable = (Parcelable) RequiredConditionArgs.getRequiredMessageCondition(requiredBundle);
                } else {
                    requiredParcelable = requiredBundle.getParcelable("required_message_condition");
                }
                if (requiredParcelable == null) {
                    throw new IllegalStateException("Value is null for required_message_condition");
                }
                ItemFilter requiredCondition = (ItemFilter) requiredParcelable;

                Bundle applyBundle = v.requireArguments();
                Parcelable applyParcelable;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    applyParcelable = (Parcelable) ApplyConditionArgs.getApplyMessageCondition(applyBundle);
                } else {
                    applyParcelable = applyBundle.getParcelable("apply_message_condition");
                }
                if (applyParcelable == null) {
                    throw new IllegalStateException("Value is null for apply_message_condition");
                }
                ItemFilter applyCondition = (ItemFilter) applyParcelable;

                int limitValue = v.requireArguments().getInt("messages_limit");
                Integer limit = limitValue;
                // A missing or non-positive messages_limit becomes null; getInt returns 0 when the
                // key is absent.
                if (limitValue <= 0) {
                    limit = null;
                }

                Bundle filterBundle = v.requireArguments();
                Parcelable filterParcelable;
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    filterParcelable = (Parcelable) MessageFilterArgs.getMessageFilterOption(filterBundle);
                } else {
                    filterParcelable = filterBundle.getParcelable("message_filter_option");
                }
                if (filterParcelable == null) {
                    throw new IllegalStateException("Value is null for message_filter_option");
                }
                MessageFilterOption messageFilterOption = (MessageFilterOption) filterParcelable;

                RouterOwnerLookup code = new RouterOwnerLookup(v);
                // The router owner is looked up through RouterOwnerLookup with an unsynchronized
                // lazy; a null owner leaves router null.
                RouterOwner routerOwner = (RouterOwner) CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, code).getValue();
                if (routerOwner != null) {
                    router = routerOwner.getRouter();
                }
                // Throws when no router was found, before the factory is called.
                Intrinsics.checkNotNull(router);
                // Hands the saved state and all parsed arguments to the factory in the order
                // create expects.
                return factory.create(savedState, accountId, requiredCondition, applyCondition, limit, messageFilterOption, router);
            }
            case 4: {
                Function0 callback = (Function0) this.argument;
                // Runs the stored callback and ignores its return value.
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                String qualifiedName = (String) _this;
                // Wraps the clicked action's name in ActionClicked and forwards it to the sheet's
                // event handler.
                ActionEvent.ActionClicked it = new ActionEvent.ActionClicked(qualifiedName);
                AttachmentActionsSheet attachmentActionsSheet = (AttachmentActionsSheet) this.argument;
                attachmentActionsSheet.onEvent(it);
                return Unit.INSTANCE;
            }
        }
    }
}
