/*
 * Function object whose kind picks one of five jobs. Kind 0 looks up a message count for each
 * thread id of a ThreadMessagesQuery2. Kind 1 reports a download failure for the attachment on
 * screen. Kind 2 forwards option menu clicks to FileListFragment. Kind 3 tests files and collects
 * numerically named directories into a map. The default forwards a size unit choice to its
 * settings fragment.
 */
package app.database;

import app.attachment3.AttachmentOutlookViewModel;
import app.attachment3.ViewEffect;
import kotlin.Unit;
import app.core.util.StatementUtils;
import app.filelist.FileListFragment;
import app.filelist.ScreenEvent;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import app.model2.AttachmentDownloadFailure;
import app.sizeunit.SettingsFilterSizeUnitFragment;
import app.sizeunit.SizeUnitItemClickAction;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.ui.options.OptionItem;
import app.updatable.Updatable;
import kotlin.text.StringsKt;
import filter.NumberUtils;
import java.util.Optional;
import java.io.File;
import java.util.HashMap;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class ThreadMessagesBinder implements Function1 {
    public final int kind;
    public final Object target;

    public ThreadMessagesBinder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                // One statement is reused: each id is rebound and a single long is read. A missing
                // row or null value becomes 0 through orZero, so every distinct id gets an entry;
                // duplicate ids collapse into one key.
                for (Object obj2 : ((ThreadMessagesQuery2) this.target).ids) {
                    SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                    sqlStatement.bindLong(1, ((Number) obj2).longValue());
                    Long messages = StatementUtils.queryLongOrNull(sqlStatement);
                    hashMap.put(obj2, Long.valueOf(NumberUtils.orZero(messages)));
                }
                return hashMap;
            case 1:
                AttachmentDownloadFailure attachmentDownloadFailure = (AttachmentDownloadFailure) obj;
                AttachmentOutlookViewModel attachmentOutlookViewModel = (AttachmentOutlookViewModel) this.target;
                Updatable updatable = attachmentOutlookViewModel.attachmentState;
                // The error is posted only when the current attachment exists and both its message
                // id and attachment id match the failure. Failures for other attachments are
                // ignored.
                if (updatable != null) {
                    Optional optional = (Optional) updatable.getValue();
                    if (optional != null) {
                        Attachment attachment = (Attachment) optional.orElse(null);
                        if (attachment != null && attachment.messageId == attachmentDownloadFailure.messageId && attachment.attachmentId == attachmentDownloadFailure.attachmentId) {
                            attachmentOutlookViewModel.eventLiveData.postValue(ViewEffect.ShowDownloadError.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                OptionItem optionItem = (OptionItem) obj;
                // Only the clicked option's id is forwarded, wrapped in a MenuItemClicked event.
                ScreenEvent.MenuItemClicked menuItemClicked = new ScreenEvent.MenuItemClicked(optionItem.getId());
                FileListFragment fileListFragment = (FileListFragment) this.target;
                fileListFragment.sendAction(menuItemClicked);
                return Unit.INSTANCE;
            case 3:
                File file = (File) obj;
                // This returns false only for a directory whose name StringsKt.toLongOrNull parses.
                // That directory is stored under the parsed number, replacing any earlier one with
                // the same number. Everything else returns true.
                boolean z = true;
                // Example: a directory named "42" is stored under 42 and yields false, while a
                // directory "abc" or a plain file named "42" yields true.
                if (file.isDirectory()) {
                    Map longKeyMap = (Map) this.target;
                    String name = file.getName();
                    Long l = StringsKt.toLongOrNull(name);
                    if (l != null) {
                        longKeyMap.put(l, file);
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            default:
                Long l2 = (Long) obj;
                // The chosen size unit id is forwarded wrapped in a SizeUnitItemClickAction.
                SizeUnitItemClickAction sizeUnitSelected = new SizeUnitItemClickAction(l2.longValue());
                SettingsFilterSizeUnitFragment settingsFilterSizeUnitFragment = (SettingsFilterSizeUnitFragment) this.target;
                settingsFilterSizeUnitFragment.sendAction(sizeUnitSelected);
                return Unit.INSTANCE;
        }
    }
}
