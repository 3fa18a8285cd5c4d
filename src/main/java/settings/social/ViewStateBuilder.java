/*
 * Maps the current state to a new one that holds the whole settings list, with the loading flag
 * false. Rows come in this order: an all-networks header, the primary networks, a spacer and
 * separator, a supplementary title, the secondary networks, another spacer and separator, an other
 * title and the SocialNet.OTHER checkbox. Fixed rows use ids -1 to -7, apart from the network
 * rows, whose ids are ordinals of zero or more.
 */
package settings.social;

import app.format2.FormattedText;
import app.listitem.SettingStyle;
import app.listitem.ListItem;

import java.util.ArrayList;
import java.util.Set;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.imn.SocialNet;

public final class ViewStateBuilder implements kotlin.jvm.functions.Function1 {

    public final SocialNetSettingsViewModel viewModel;
    public final SocialNetSettingsViewModel.SocialNetLists lists;

    public ViewStateBuilder(final SocialNetSettingsViewModel viewModel, final SocialNetSettingsViewModel.SocialNetLists lists) {
        this.viewModel = viewModel;
        this.lists = lists;
    }

    @Override
    public final Object invoke(Object obj) {
        SocialNetSettingsViewState state = (SocialNetSettingsViewState) obj;
        kotlin.jvm.internal.SpreadBuilder itemListBuilder = new kotlin.jvm.internal.SpreadBuilder(10);

        Set<SocialNet> selected;
        // Id -1 is the value handleAction checks on ToggleAllSocialNetsAction. The label reads
        // unselect-all only when the selection size equals the entry count; a null selection shows
        // select-all.
        itemListBuilder.add(new ListItem.Setting(
            -1L,
            null,
            new FormattedText.ResourceIdText(R.string.settings_notification_rules_social_header_all_social_nets),
            null,
            null,
            null,
            new FormattedText.ResourceIdText((selected = viewModel.getSelectedSocialNets()) != null && selected.size() == SocialNet.getEntries().size()
                ? R.string.settings_notification_rules_social_header_unselect_all
                : R.string.settings_notification_rules_social_header_select_all),
            SettingStyle.NON_CLICKABLE,
            null,
            true,
            3074
        ));

        itemListBuilder.addSpread(lists.primaryItems.toArray(new ListItem[0]));
        itemListBuilder.add(new ListItem.Space2(-2L, R.dimen.large_padding, 2));
        itemListBuilder.add(new ListItem.Separator(-3L, 6));

        itemListBuilder.add(new ListItem.Title(
            -4L,
            new FormattedText.ResourceIdText(R.string.settings_notification_rules_social_supplementary_social_nets),
            null,
            18
        ));

        itemListBuilder.addSpread(lists.secondaryItems.toArray(new ListItem[0]));
        itemListBuilder.add(new ListItem.Space2(-5L, R.dimen.large_padding, 2));
        itemListBuilder.add(new ListItem.Separator(-6L, 6));

        itemListBuilder.add(new ListItem.Title(
            -7L,
            new FormattedText.ResourceIdText(R.string.other_category),
            null,
            18
        ));

        // Built through the same method as the grouped rows, so its checked state follows the
        // selection.
        itemListBuilder.add(viewModel.buildSocialNetItem(SocialNet.OTHER));
        java.util.List arrayList = java.util.Arrays.asList(itemListBuilder.toArray(new ListItem[itemListBuilder.size()]));

        return new SocialNetSettingsViewState(
            false,
            kotlin.collections.CollectionsKt.listOf(arrayList.toArray(new ListItem[arrayList.size()]))
        );
    }
}
