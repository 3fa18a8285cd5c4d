/*
 * A single Function1 whose behavior is picked by an integer kind, with receiver supplying the
 * object that each branch acts on. invoke casts both its argument and receiver to the types that
 * branch expects: it builds the gesture option list, looks up a folder value by id, inserts search
 * history rows, forwards an id to a notification settings fragment, or handles a loaded account
 * configuration. Kinds outside 0 to 4 ignore their input and return Unit. The caller must pair
 * each kind with a receiver and argument of the matching types, or a ClassCastException is thrown.
 */
package app.settings.gesture;

import app.common.ResultBoxingKt;
import app.chip.ChipRecipient;

import kotlin.collections.CollectionsKt;


import kotlin.Result;

import kotlin.ResultKt;

import kotlin.Unit;

import app.compose.MessageComposeViewModel;

import app.core.util.ComponentFactory;

import app.core.util.ErrorResourceMapper;

import app.sql.StatementExtensions;

import app.flow.chunk.BooleanUtils;

import app.database.FolderVisibilityQuery;

import app.format2.FormattedText;

import kotlin.jvm.functions.Function1;

import app.gesture.GestureOption;

import app.listitem.ListItem;

import app.preload.PreloadSearchHistoryItemData;

import app.db.SearchHistoryUpserter;

import notificationdisplay.DataPreload;

import notificationdisplay.SettingsNotificationDisplayFragment;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.updatable.Updatable;

import java.util.List;

import settings.notificationrulesender.ConfigLoadedHandler;

import settings.notificationrulesender.NotificationRuleSenderViewModel;

import settings.notificationrulesender.ShowTelnoNorFailedDialogEvent;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke; receiver's runtime type has to match what that branch casts it
     * to.
     */
    public final int kind;
    public final Object receiver;

    public ActionDispatcher(int i2, Object obj) {
        this.kind = i2;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object it = this.receiver;
        switch (this.kind) {
            case 0:
                // Builds a title plus one radio button per gesture option, checked where it equals
                // the receiver option. The integer arguments (0, 1, 2, 5, 4, 3, 6, 8) are not list
                // positions, since the items appear in the order written. Mask 1 leaves bit 2
                // clear, so copy$default swaps in this new list, keeps the title and sets
                // isLoadingShown to false.
                return GestureSettingsViewState.copy$default((GestureSettingsViewState) obj, CollectionsKt.listOf(new ListItem[]{new ListItem.Title(-1L, new FormattedText.ResourceIdText(2131887258), null, 18), new ListItem.RadioButton(0, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.NONE)), false, ((GestureOption) it) == GestureOption.NONE), new ListItem.RadioButton(1, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.REPLY)), false, ((GestureOption) it) == GestureOption.REPLY), new ListItem.RadioButton(2, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.FORWARD)), false, ((GestureOption) it) == GestureOption.FORWARD), new ListItem.RadioButton(5, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.MOVE_RESTORE)), false, ((GestureOption) it) == GestureOption.MOVE_RESTORE), new ListItem.RadioButton(4, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.READ_UNREAD)), false, ((GestureOption) it) == GestureOption.READ_UNREAD), new ListItem.RadioButton(3, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.MARK_UNMARK)), false, ((GestureOption) it) == GestureOption.MARK_UNMARK), new ListItem.RadioButton(6, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.DELETE)), false, ((GestureOption) it) == GestureOption.DELETE), new ListItem.RadioButton(8, new FormattedText.ResourceIdText(ErrorResourceMapper.getMessageRes(GestureOption.SPAM)), false, ((GestureOption) it) == GestureOption.SPAM)}), false, 1);
            case 1:
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                // The statement's first parameter takes the folder id from the receiver query.
                statement.bindLong(1, ((FolderVisibilityQuery) it).folderId);
                Long longOrNull = ComponentFactory.queryLongOrNull(statement);
                // A null result from the lookup becomes -1, so callers always get a Long back.
                return Long.valueOf(longOrNull != null ? longOrNull.longValue() : -1L);
            case 2:
                SupportSQLiteStatement statement2 = (SupportSQLiteStatement) obj;
                List<PreloadSearchHistoryItemData> list = ((SearchHistoryUpserter) it).entries;
                // Reuses one statement for every entry, binding all 15 parameters before each
                // executeInsert so no value carries over from the previous row; an empty list
                // inserts nothing.
                for (PreloadSearchHistoryItemData preloadSearchHistoryItemData : list) {
                    statement2.bindString(1, preloadSearchHistoryItemData.itemId);
                    statement2.bindLong(2, preloadSearchHistoryItemData.lastUsedAt);
                    String str = preloadSearchHistoryItemData.phrase;
                    if (str != null) {
                        statement2.bindString(3, str);
                    } else {
                        statement2.bindNull(3);
                    }
                    String str2 = preloadSearchHistoryItemData.phraseBody;
                    if (str2 != null) {
                        statement2.bindString(4, str2);
                    } else {
                        statement2.bindNull(4);
                    }
                    String str3 = preloadSearchHistoryItemData.phraseSubject;
                    if (str3 != null) {
                        statement2.bindString(5, str3);
                    } else {
                        statement2.bindNull(5);
                    }
                    String str4 = preloadSearchHistoryItemData.phraseSender;
                    if (str4 != null) {
                        statement2.bindString(6, str4);
                    } else {
                        statement2.bindNull(6);
                    }
                    String str5 = preloadSearchHistoryItemData.phraseRecipient;
                    if (str5 != null) {
                        statement2.bindString(7, str5);
                    } else {
                        statement2.bindNull(7);
                    }
                    String str6 = preloadSearchHistoryItemData.phraseAttachmentName;
                    if (str6 != null) {
                        statement2.bindString(8, str6);
                    } else {
                        statement2.bindNull(8);
                    }
                    String str8 = null;
                    Boolean bool = preloadSearchHistoryItemData.withAttachments;
                    // Nullable Booleans go through BooleanUtils.toLong, while null passes through
                    // bindNullableLong, so an unset filter is stored as SQL NULL instead of a
                    // number.
                    StatementExtensions.bindNullableLong(statement2, 9, bool != null ? Long.valueOf(BooleanUtils.toLong(bool.booleanValue())) : null);
                    Boolean bool2 = preloadSearchHistoryItemData.withIcon;
                    StatementExtensions.bindNullableLong(statement2, 10, bool2 != null ? Long.valueOf(BooleanUtils.toLong(bool2.booleanValue())) : null);
                    Boolean bool3 = preloadSearchHistoryItemData.unread;
                    StatementExtensions.bindNullableLong(statement2, 11, bool3 != null ? Long.valueOf(BooleanUtils.toLong(bool3.booleanValue())) : null);
                    StatementExtensions.bindNullableLong(statement2, 12, preloadSearchHistoryItemData.timeSince);
                    StatementExtensions.bindNullableLong(statement2, 13, preloadSearchHistoryItemData.timeBefore);
                    List<Long> list2 = preloadSearchHistoryItemData.folderIncludeList;
                    String str7 = null;
                    // An empty folder list is treated like null and stored as NULL; otherwise the
                    // ids are joined with commas and no prefix or suffix, and limit -1 means no
                    // truncation, so [3, 7] becomes "3,7".
                    if (list2 != null) {
                        if (list2.isEmpty()) {
                            list2 = null;
                        }
                        if (list2 != null) {
                            str7 = CollectionsKt.joinToString(list2, ",", "", "", -1, "...", null);
                        }
                    }
                    if (str7 != null) {
                        statement2.bindString(14, str7);
                    } else {
                        statement2.bindNull(14);
                    }
                    List<Long> list3 = preloadSearchHistoryItemData.folderExcludeList;
                    if (list3 != null) {
                        if (list3.isEmpty()) {
                            list3 = null;
                        }
                        if (list3 != null) {
                            // Same rule as the include list: empty or null gives NULL, anything
                            // else gives a comma-joined string.
                            str8 = CollectionsKt.joinToString(list3, ",", "", "", -1, "...", null);
                        }
                    }
                    if (str8 != null) {
                        statement2.bindString(15, str8);
                    } else {
                        statement2.bindNull(15);
                    }
                    statement2.executeInsert();
                }
                return Unit.INSTANCE;
            case 3:
                long longValue = (Long) obj;
                // Wraps the received long in a DataPreload event and sends it to the receiver
                // fragment.
                DataPreload displayNotificationEvent = new DataPreload(longValue);
                ((SettingsNotificationDisplayFragment) it).dispatchEvent(displayNotificationEvent);
                return Unit.INSTANCE;
            case 4:
                NotificationRuleSenderViewModel notificationRuleSenderViewModel = (NotificationRuleSenderViewModel) it;
                // The argument is a boxed Result; throwOnFailure rethrows a failure, and the catch
                // turns it into the failure dialog event. An exception from the cast or the
                // subscribe call below also ends up in that dialog.
                Object obj2 = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(obj2);
                    // Stores the loaded config on the view model before subscribing, so
                    // ConfigLoadedHandler can see it once it runs.
                    Updatable accountConfig = notificationRuleSenderViewModel.configLiveData = (Updatable) obj2;
                    notificationRuleSenderViewModel.disposables.subscribe(accountConfig, new ConfigLoadedHandler(notificationRuleSenderViewModel));
                } catch (Throwable e) {
                    notificationRuleSenderViewModel.eventLiveData.setValue(new ShowTelnoNorFailedDialogEvent());
                }
                return Unit.INSTANCE;
            default:
                // Unknown kinds do nothing.
                return Unit.INSTANCE;
        }
    }
}
