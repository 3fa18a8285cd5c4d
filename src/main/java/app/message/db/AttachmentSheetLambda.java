/*
 * Serves three unrelated roles behind one Function1, chosen by type. Type 0 binds an
 * AttachmentQuery's message id and attachment id and reads a nullable long, with -1 standing for
 * none; AttachmentQuery uses it for its flags read. Type 1 reduces the attachment cache clearing
 * screen state. It builds a title, one checkbox per attachment type from the view model's usage
 * figures and selection, spacing, a separator, and a red button whose flag depends on the selected
 * byte total. Any other type forwards a string to a SettingsFragment as a ForwardChangedAction.
 */
package app.message.db;

import net.calrarex.mail.R;
import app.core.util.ComponentFactory;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import app.listitem.ListItem;
import app.model2.UsedSpaceAttachments;
import app.settings.screen.AttachmentSettingsViewModel;
import app.settings.screen.AttachmentSettingsViewState;
import app.settings.screen.AttachmentType;
import filter.NumberUtils;
import settings3.SettingsFragment;
import settings3.ForwardChangedAction;

import java.util.HashSet;

public final class AttachmentSheetLambda implements kotlin.jvm.functions.Function1 {
    /**
     * type picks the branch in invoke, and target is cast to the class that branch expects. A
     * mismatched pair therefore fails with ClassCastException.
     */
    public final int type;
    public final Object target;

    public AttachmentSheetLambda(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
                AttachmentQuery query = (AttachmentQuery) this.target;
                sqlStatement.bindLong(1, query.messageId);
                sqlStatement.bindLong(2, query.attachmentId);
                Long queryLongOrNull = ComponentFactory.queryLongOrNull(sqlStatement);
                // A null result becomes -1, the sentinel that AttachmentQuery tests with <= -1.
                if (queryLongOrNull != null) {
                    return Long.valueOf(queryLongOrNull.longValue());
                }
                return -1L;
            case 1:
                AttachmentSettingsViewState reduceState = (AttachmentSettingsViewState) p0;
                AttachmentSettingsViewModel viewModel = (AttachmentSettingsViewModel) this.target;
                // The selection decides which checkboxes are checked and which byte counts feed
                // the button total.
                HashSet selectedTypes = viewModel.selectedTypes;
                // Each checkbox shows the done icon when valueOrZero of its type's byte count is
                // above 0, and the empty icon otherwise.
                Integer emptyIcon = Integer.valueOf(R.drawable.ic_empty_16);
                Integer doneIcon = Integer.valueOf(R.drawable.ic_done_16);
                UsedSpaceAttachments imagesUsage = viewModel.controller;
                // The size text is null while controller is null, so no size is shown for any
                // type.
                FormattedText.TemplatedCompositeText imagesSize = imagesUsage != null ? FileSizeFormatter.formatBytesWithDecimals(imagesUsage.images, DecimalCountFunction.INSTANCE) : null;
                UsedSpaceAttachments imagesUsageForIcon = viewModel.controller;
                boolean hasImages = NumberUtils.valueOrZero(imagesUsageForIcon != null ? Long.valueOf(imagesUsageForIcon.images) : null) > 0;
                // Checkbox ids 1 to 4 fix the order: images, videos, documents, other. The last
                // argument is the same byte-count test as the icon, and the checked state comes
                // from selectedTypes.
                ListItem.Checkbox imagesCheckbox = new ListItem.Checkbox(1L, new FormattedText.ResourceIdText(R.string.settings_clear_cache_images_title), imagesSize, null, hasImages ? doneIcon : emptyIcon, selectedTypes.contains(AttachmentType.IMAGES), NumberUtils.valueOrZero(viewModel.controller != null ? Long.valueOf(viewModel.controller.images) : null) > 0);
                UsedSpaceAttachments videosUsage = viewModel.controller;
                FormattedText.TemplatedCompositeText videosSize = videosUsage != null ? FileSizeFormatter.formatBytesWithDecimals(videosUsage.video, DecimalCountFunction.INSTANCE) : null;
                UsedSpaceAttachments videosUsageForIcon = viewModel.controller;
                boolean hasVideos = NumberUtils.valueOrZero(videosUsageForIcon != null ? Long.valueOf(videosUsageForIcon.video) : null) > 0;
                ListItem.Checkbox videosCheckbox = new ListItem.Checkbox(2L, new FormattedText.ResourceIdText(R.string.settings_clear_cache_videos_title), videosSize, null, hasVideos ? doneIcon : emptyIcon, selectedTypes.contains(AttachmentType.VIDEOS), NumberUtils.valueOrZero(viewModel.controller != null ? Long.valueOf(viewModel.controller.video) : null) > 0);
                UsedSpaceAttachments documentsUsage = viewModel.controller;
                FormattedText.TemplatedCompositeText documentsSize = documentsUsage != null ? FileSizeFormatter.formatBytesWithDecimals(documentsUsage.documents, DecimalCountFunction.INSTANCE) : null;
                UsedSpaceAttachments documentsUsageForIcon = viewModel.controller;
                boolean hasDocuments = NumberUtils.valueOrZero(documentsUsageForIcon != null ? Long.valueOf(documentsUsageForIcon.documents) : null) > 0;
                ListItem.Checkbox documentsCheckbox = new ListItem.Checkbox(3L, new FormattedText.ResourceIdText(R.string.settings_clear_cache_documents_title), documentsSize, null, hasDocuments ? doneIcon : emptyIcon, selectedTypes.contains(AttachmentType.DOCUMENTS), NumberUtils.valueOrZero(viewModel.controller != null ? Long.valueOf(viewModel.controller.documents) : null) > 0);
                UsedSpaceAttachments otherUsage = viewModel.controller;
                FormattedText.TemplatedCompositeText otherSize = otherUsage != null ? FileSizeFormatter.formatBytesWithDecimals(otherUsage.other, DecimalCountFunction.INSTANCE) : null;
                UsedSpaceAttachments otherUsageForIcon = viewModel.controller;
                boolean hasOther = NumberUtils.valueOrZero(otherUsageForIcon != null ? Long.valueOf(otherUsageForIcon.other) : null) > 0;
                ListItem.Checkbox otherCheckbox = new ListItem.Checkbox(4L, new FormattedText.ResourceIdText(R.string.settings_clear_cache_other_title), otherSize, null, hasOther ? doneIcon : emptyIcon, selectedTypes.contains(AttachmentType.OTHER), NumberUtils.valueOrZero(viewModel.controller != null ? Long.valueOf(viewModel.controller.other) : null) > 0);
                // Total size of all selected attachment types
                UsedSpaceAttachments usage = viewModel.controller;
                long selectedBytes;
                if (usage != null) {
                    selectedBytes = 0L;
                    // Adds bytes per selected type by ordinal: 0 images, 1 video, 2 documents, 3
                    // other. Any other ordinal throws NoWhenBranchMatchedException. For example,
                    // images of 2000 and other of 500 selected give 2500.
                    for (AttachmentType attachmentType : (HashSet<AttachmentType>) selectedTypes) {
                        int ordinal = attachmentType.ordinal();
                        long bytes;
                        if (ordinal == 0) {
                            bytes = usage.images;
                        } else if (ordinal == 1) {
                            bytes = usage.video;
                        } else if (ordinal == 2) {
                            bytes = usage.documents;
                        } else if (ordinal == 3) {
                            bytes = usage.other;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        selectedBytes += bytes;
                    }
                } else {
                    // Without usage figures the total stays 0, whatever is selected.
                    selectedBytes = 0L;
                }
                // Replaces the state's list with the title, the four checkboxes, a large space, a
                // separator, a micro space and the red clear button. The button's boolean is
                // selectedBytes > 0, so an empty selection or zero-byte types give false.
                return AttachmentSettingsViewState.copy$default(reduceState, kotlin.collections.CollectionsKt.listOf(new ListItem[]{new ListItem.Title(-1L, new FormattedText.ResourceIdText(R.string.settings_clear_cache_title), (FormattedText.TemplatedCompositeText) null, 18), imagesCheckbox, videosCheckbox, documentsCheckbox, otherCheckbox, new ListItem.Space2(-2L, R.dimen.list_item_space_large, 2), new ListItem.Separator(-3L, 6), new ListItem.Space2(-4L, R.dimen.list_item_space_micro, 2), new ListItem.Button(-5L, new FormattedText.ResourceIdText(R.string.settings_clear_option_button), selectedBytes > 0L, app.listitem.ButtonStyle.RED, 66)}), false, 2);
            default:
                // For any type other than 0 or 1, p0 must be a String; it is wrapped and sent to
                // the fragment.
                String text = (String) p0;
                ForwardChangedAction settingsMessage = new ForwardChangedAction(text);
                ((SettingsFragment) this.target).sendAction(settingsMessage);
                return kotlin.Unit.INSTANCE;
        }
    }
}
