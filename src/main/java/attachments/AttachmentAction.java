/*
 * Packs three unrelated one-argument actions into a single Function1, with classId choosing among
 * them. On the attachments screen it reports a download failure while a download job is active. On
 * the settings screen it turns a DataSettingsState into the full list of setting rows and
 * publishes it as a new view state. On the filter edit screen it navigates back after a good
 * result, or resets loading and offers a dialog after a failed one. The target must be of the
 * class its case casts to. Any classId other than 0, 1 or 2 throws IllegalStateException when
 * invoked.
 */
package attachments;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;

import app.settings2.AutodownloadState;
import app.settings2.DataSettingsState;

import app.binding.ComposeScreenBinding;

import app.compose.MessageComposeFragment;

import settings3.FilterEditViewModel;
import settings3.SettingsFilterViewState;
import settings3.ShowUpdateLaterOrCancelChangesDialogEvent;

import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.format2.DecimalCountFunction;

import app.listitem.ListItem;
import app.listitem.EndLabelStyle;

import settings2.SettingsViewModel;
import settings2.SettingsViewState;

import webview.WebViewContentSize;

public final class AttachmentAction implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Object target;

    public AttachmentAction(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                AccountAttachmentsViewModel accountAttachmentsViewModel = (AccountAttachmentsViewModel) this.target;
                // The argument is ignored in this case. A null, completed or cancelled job sends
                // nothing, and only a job that is still active leads to ShowDownloadFailure.
                Job downloadJob = accountAttachmentsViewModel.downloadJob;
                if (downloadJob != null && downloadJob.isActive()) {
                    accountAttachmentsViewModel.eventLiveData.i(ScreenEvent.ShowDownloadFailure.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                DataSettingsState it = (DataSettingsState) obj;
                MutableLiveData stateLiveData = ((SettingsViewModel) this.target).stateLiveData;
                // Rows are added in display order. First come a title, the wifi setting, an
                // optional summary, spacing and a hint, then the same for mobile. A separator, a
                // second title, and the keep-time and used-space settings follow. Setting rows use
                // ids 1 to 4 and all other rows use distinct negative ids -1 to -11. With both
                // states disabled the list has 13 rows, and each Enabled state adds one summary
                // row, so both enabled gives 15.
                java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                listBuilder.add(new ListItem.Title(-1L, new FormattedText.ResourceIdText(2131886981), null, 18));
                FormattedText.ResourceIdText wifiTitle = new FormattedText.ResourceIdText(2131886987);
                AutodownloadState autodownloadState = it.wifiAutodownloadState;
                // Only AutodownloadState.Enabled counts as on. Any other state gets the off value
                // text and the off hint, and no summary row.
                boolean wifiEnabled = autodownloadState instanceof AutodownloadState.Enabled;
                FormattedText.ResourceIdText wifiValue = wifiEnabled ? new FormattedText.ResourceIdText(2131886878) : new FormattedText.ResourceIdText(2131886877);
                Integer icon = 2131230980;
                EndLabelStyle listItemStyle = EndLabelStyle.SECONDARY;
                listBuilder.add(new ListItem.Setting(1L, null, wifiTitle, null, wifiValue, icon, null, null, listItemStyle, true, 1794));
                if (wifiEnabled) {
                    // The instanceof test just above guarantees this cast succeeds.
                    FormattedText.CompositeText summary = SettingsViewModel.buildTrafficSummary((AutodownloadState.Enabled) autodownloadState);
                    listBuilder.add(new ListItem.Description(-10L, false, summary, null, false, 34));
                }
                listBuilder.add(new ListItem.Space2(-2L, 2131166634, 2));
                int wifiHint = wifiEnabled ? 2131886989 : 2131886988;
                listBuilder.add(new ListItem.Description(-3L, false, new FormattedText.ResourceIdText(wifiHint), null, false, 50));
                listBuilder.add(new ListItem.Space2(-4L, 2131166631, 2));
                FormattedText.ResourceIdText mobileTitle = new FormattedText.ResourceIdText(2131887020);
                AutodownloadState autodownloadState2 = it.mobileAutodownloadState;
                // Mirrors the wifi rows with ids 2, -11, -5, -6 and -7. It reuses listItemStyle
                // and the same row layout so both sections look alike.
                boolean mobileEnabled = autodownloadState2 instanceof AutodownloadState.Enabled;
                FormattedText.ResourceIdText mobileValue = mobileEnabled ? new FormattedText.ResourceIdText(2131886878) : new FormattedText.ResourceIdText(2131886877);
                Integer icon2 = 2131230980;
                listBuilder.add(new ListItem.Setting(2L, null, mobileTitle, null, mobileValue, icon2, null, null, listItemStyle, true, 1794));
                if (mobileEnabled) {
                    FormattedText.CompositeText summary = SettingsViewModel.buildTrafficSummary((AutodownloadState.Enabled) autodownloadState2);
                    listBuilder.add(new ListItem.Description(-11L, false, summary, null, false, 34));
                }
                listBuilder.add(new ListItem.Space2(-5L, 2131166634, 2));
                int mobileHint = mobileEnabled ? 2131887022 : 2131887021;
                listBuilder.add(new ListItem.Description(-6L, false, new FormattedText.ResourceIdText(mobileHint), null, false, 50));
                listBuilder.add(new ListItem.Space2(-7L, 2131166631, 2));
                listBuilder.add(new ListItem.Separator(-8L, 6));
                listBuilder.add(new ListItem.Title(-9L, new FormattedText.ResourceIdText(2131886982), null, 18));
                FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(2131886983);
                // The ordinal of keepTime picks the value text of the keep-time row. Ordinals 0 to
                // 3 each have one, and any other ordinal throws NoWhenBranchMatchedException.
                int ordinal = it.keepTime.ordinal();
                int keepTimeText;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            keepTimeText = 2131886169;
                        } else {
                            keepTimeText = 2131886172;
                        }
                    } else {
                        keepTimeText = 2131886170;
                    }
                } else {
                    keepTimeText = 2131886171;
                }
                Integer icon3 = 2131230980;
                listBuilder.add(new ListItem.Setting(3L, null, resourceIdText, null, new FormattedText.ResourceIdText(keepTimeText), icon3, null, null, listItemStyle, true, 1794));
                FormattedText.ResourceIdText usedSpaceTitle = new FormattedText.ResourceIdText(2131887013);
                // totalUsedSpace is turned into templated text here, so the row shows a formatted
                // size rather than a raw byte count.
                FormattedText.TemplatedCompositeText usedSpace = FileSizeFormatter.formatBytesWithDecimals(it.totalUsedSpace, DecimalCountFunction.INSTANCE);
                Integer icon4 = 2131230980;
                listBuilder.add(new ListItem.Setting(4L, null, usedSpaceTitle, null, usedSpace, icon4, null, null, listItemStyle, true, 1794));
                java.util.List items = kotlin.collections.CollectionsKt.build(listBuilder);
                // The list is built once and set as a whole. The second argument is the negation
                // of isDefault and the third is always false.
                stateLiveData.setValue(new SettingsViewState(items, !it.isDefault, false));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                FilterEditViewModel filterEditViewModel = (FilterEditViewModel) this.target;
                // Navigation goes back only if kotlin.ResultKt.throwOnFailure accepts the value without throwing. Any
                // throwable leads to the recovery path.
                Object value = app.common.ResultBoxingKt.unboxResult(obj);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    // goBack is inside the try, so a throwable raised by navigation itself also
                    // takes the recovery path below.
                    filterEditViewModel.router.goBack();
                } catch (Throwable th) {
                    // loading is cleared before the copy so the copied state carries false. If no
                    // state has been set yet, only the dialog event is sent.
                    filterEditViewModel.loading = false;
                    MutableLiveData stateLiveData = filterEditViewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    if (state != null) {
                        stateLiveData.setValue(SettingsFilterViewState.copy$default((SettingsFilterViewState) state, null, null, filterEditViewModel.loading, 7));
                    }
                    filterEditViewModel.eventLiveData.i(new ShowUpdateLaterOrCancelChangesDialogEvent());
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // classId here is the field, so the message reports the value that matched no
                // case.
                throw new IllegalStateException("Unknown kind " + classId);
            }
        }
    }
}
