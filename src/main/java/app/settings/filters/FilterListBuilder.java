/*
 * Turns a loaded filter list into the rows of the filter settings screen. invoke receives the
 * current SettingsFilterViewState and builds one Setting row per filter. Each row's title carries
 * the filter's 1-based position, and its summary joins a short text for each condition and action
 * with ", ". It then appends fixed rows: a spacer and the add button, then either a placeholder
 * when there are no filters or a spacer and the remove-all button.
 * SettingsFilterViewModel.handleAction treats row id -1 as add and -3 as remove-all. Folder names
 * for move actions come from the view model's folder list.
 */
package app.settings.filters;

import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;

import app.listitem.ButtonStyle;
import app.listitem.ListItem;

import app.mail.folder.Folder;

import app.updatable.Updatable;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterListBuilder implements kotlin.jvm.functions.Function1 {
    public final List<Filter> filters;
    public final SettingsFilterViewModel viewModel;

    public FilterListBuilder(List<Filter> list, SettingsFilterViewModel settingsFilterViewModel) {
        this.filters = list;
        this.viewModel = settingsFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsFilterViewState settingsFilterViewState = (SettingsFilterViewState) obj;
        java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();
        List<Filter> list = this.filters;
        // i2 is the 0-based position and i3 the 1-based one used in the title; i2 only goes
        // negative if the count overflows int, which throws.
        int i2 = 0;
        for (Object obj2 : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Filter filter = (Filter) obj2;
            long j = filter.id;
            // The first filter's title template gets the argument "1" and the third filter's gets
            // "3", so the numbers follow list order, not filter ids.
            FormattedText.TemplatedText templatedText = new FormattedText.TemplatedText(R.string.settings_filter_item, Collections.singletonList(String.valueOf(i3)));
            SettingsFilterViewModel settingsFilterViewModel = this.viewModel;
            // Collects condition texts and then action texts, each in the filter's own order, and
            // that is the order they appear in the summary.
            java.util.List descriptionParts = kotlin.collections.CollectionsKt.createListBuilder();
            for (FilterCondition filterCondition : filter.conditionList) {
                int i;
                // GREATER and GREATER_EQUAL (ordinals 2 and 3) share one wording, as do LESS and
                // LESS_EQUAL (4 and 5). An ordinal outside 0..5 throws.
                switch (filterCondition.actualMatch.ordinal()) {
                    case 0:
                        i = R.string.settings_filter_all_condition;
                        break;
                    case 1:
                        i = R.string.settings_filter_any2_condition;
                        break;
                    case 2:
                    case 3:
                        i = R.string.settings_filter_any3_condition;
                        break;
                    case 4:
                    case 5:
                        i = R.string.settings_filter_any_condition;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                FormattedText conditionValue;
                // Size conditions show their byte count through FileSizeFormatter.formatBytes;
                // every other condition kind shows getText() as plain text.
                if (filterCondition instanceof FilterCondition.Size) {
                    conditionValue = FileSizeFormatter.formatBytes(((FilterCondition.Size) filterCondition).size);
                } else {
                    conditionValue = new FormattedText.PlainText(filterCondition.getText());
                }
                // The value is first wrapped in the match-kind template chosen above, and that
                // result becomes the single argument of the condition-kind template chosen below.
                List valueArgs = Collections.singletonList(new FormattedText.TemplatedCompositeText(i, Collections.singletonList(conditionValue)));
                Integer valueOf;
                if (filterCondition instanceof FilterCondition.Recipients) {
                    valueOf = Integer.valueOf(R.string.settings_filter_recipients_condition_description);
                } else if (filterCondition instanceof FilterCondition.Sender) {
                    valueOf = Integer.valueOf(R.string.settings_filter_sender_condition_description);
                } else if (filterCondition instanceof FilterCondition.Size) {
                    valueOf = Integer.valueOf(R.string.settings_filter_size_condition_description2);
                } else if (filterCondition instanceof FilterCondition.Subject) {
                    valueOf = Integer.valueOf(R.string.settings_filter_subject_condition_description);
                } else {
                    // Time conditions get no template, so they add nothing to the summary; any
                    // other unknown condition subtype throws.
                    if (!(filterCondition instanceof FilterCondition.Time)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    valueOf = null;
                }
                FormattedText.TemplatedCompositeText compositeTextWithArgs = valueOf != null ? new FormattedText.TemplatedCompositeText(valueOf.intValue(), valueArgs) : null;
                if (compositeTextWithArgs != null) {
                    descriptionParts.add(compositeTextWithArgs);
                }
            }
            for (FilterAction filterAction : filter.actionList) {
                FormattedText actionText;
                if (filterAction instanceof FilterAction.Autoreply) {
                    actionText = new FormattedText.ResourceIdText(R.string.settings_filter_autoreply_action_description);
                } else if (filterAction instanceof FilterAction.Forward) {
                    // Only the first forwarding recipient is shown; with an empty recipient list
                    // the action adds nothing to the summary.
                    String str = kotlin.collections.CollectionsKt.firstOrNull(((FilterAction.Forward) filterAction).recipientList);
                    if (str != null) {
                        actionText = new FormattedText.TemplatedText(R.string.settings_filter_forward_action_description, Collections.singletonList(str));
                    } else {
                        actionText = null;
                    }
                } else if (filterAction instanceof FilterAction.MarkRead) {
                    actionText = new FormattedText.ResourceIdText(R.string.settings_filter_markread_action_description);
                } else if (filterAction instanceof FilterAction.Move) {
                    // Reads the view model's folder list when the rows are built;
                    // access$updateState runs this builder only once that list is non-null, and if
                    // it is null the folder name is left empty instead of failing.
                    Updatable<List<Folder>> updatable = settingsFilterViewModel.listLiveData;
                    List<Folder> value = updatable != null ? updatable.getValue() : null;
                    FormattedText folderName;
                    if (value != null) {
                        FilterAction.Move move = (FilterAction.Move) filterAction;
                        folderName = MailFolderUtils.getFolderName(move.folderId, value);
                    } else {
                        folderName = new FormattedText.PlainText("");
                    }
                    actionText = new FormattedText.TemplatedCompositeText(R.string.settings_filter_move_to_action_description, Collections.singletonList(folderName));
                } else if (filterAction instanceof FilterAction.Reject) {
                    actionText = new FormattedText.ResourceIdText(R.string.settings_filter_reject_action_description);
                } else {
                    if (!(filterAction instanceof FilterAction.SetIcon)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    actionText = new FormattedText.ResourceIdText(R.string.settings_filter_seticon_action_description);
                }
                if (actionText != null) {
                    descriptionParts.add(actionText);
                }
            }
            i2 = i3;
            // The row id is the filter id, which handleAction looks up when the row is clicked.
            // For example, a filter with one sender condition and a mark-read action gets a
            // two-part summary.
            items.add(new ListItem.Setting(j, null, templatedText, new FormattedText.CompositeText(", ", kotlin.collections.CollectionsKt.build(descriptionParts)), null, Integer.valueOf(R.drawable.ic_arrow_right_outline_24), null, null, null, true, 3842));
        }
        // Fixed rows use negative ids. -1, the add button, is the id handleAction answers with the
        // 10000-filter limit check.
        items.add(new ListItem.Space2(-5L, R.dimen.size_24, 2));
        items.add(new ListItem.Button(-1L, new FormattedText.ResourceIdText(R.string.settings_filter_add_filter), true, ButtonStyle.ADD, 66));
        // With no filters, a placeholder text follows the add button and the remove-all button is
        // left out.
        if (list.isEmpty()) {
            items.add(new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(R.string.settings_filter_placeholder), null, false, 50));
        }
        if (!list.isEmpty()) {
            items.add(new ListItem.Space2(-4L, R.dimen.size_32, 2));
            items.add(new ListItem.Button(-3L, new FormattedText.ResourceIdText(R.string.settings_filter_remove_all), true, ButtonStyle.RED, 66));
        }
        // Mask 2 keeps the old state's loading flag and takes the new items, so the false passed
        // here is ignored. For example, a state with loading true stays loading, now with the new
        // rows.
        return SettingsFilterViewState.copy$default(settingsFilterViewState, kotlin.collections.CollectionsKt.build(items), false, 2);
    }
}
