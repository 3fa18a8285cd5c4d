/*
 * Supplies the fixed list of nine security setting rows that SecuritySettingsViewModel places in
 * its only view state.
 */
package settings.security;

import kotlin.collections.CollectionsKt;

import app.format2.FormattedText;

import app.listitem.ListItem;

import java.util.List;

public final class SecuritySettingsItems {
    /**
     * Ids run from 1 to 9. The view model resolves a click's item id against
     * SecurityItemType.typeId, so these ids must line up with those type ids for a row to open
     * anything. The rows differ only in id and text resource and share the same icon resource and
     * trailing arguments.
     */
    public static final List<ListItem.Setting> items = CollectionsKt.listOf(new ListItem.Setting[]{new ListItem.Setting(1L, null, new FormattedText.ResourceIdText(2131887551), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(2L, null, new FormattedText.ResourceIdText(2131887553), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(3L, null, new FormattedText.ResourceIdText(2131887547), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(4L, null, new FormattedText.ResourceIdText(2131887549), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(5L, null, new FormattedText.ResourceIdText(2131887550), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(6L, null, new FormattedText.ResourceIdText(2131887555), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(7L, null, new FormattedText.ResourceIdText(2131887548), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(8L, null, new FormattedText.ResourceIdText(2131887552), null, null, 2131230980, null, null, null, true, 3842), new ListItem.Setting(9L, null, new FormattedText.ResourceIdText(2131887546), null, null, 2131230980, null, null, null, true, 3842)});
}
