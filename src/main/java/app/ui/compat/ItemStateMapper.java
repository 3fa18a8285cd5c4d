/*
 * Maps a MessageAction to an OptionItem.MessageActionItem. The same flagged and highlighted state
 * is applied to every item. The icon may come from an optional override map.
 */
package app.ui.compat;

import app.filetype.MessageAction;
import kotlin.jvm.functions.Function1;
import app.ui.options.OptionItem;

import java.util.Map;

public final class ItemStateMapper implements Function1 {
    public final Map overrides;
    public final boolean isFlagged;
    public final boolean isHighlighted;
    public final Function1 readFlagProvider;
    public ItemStateMapper(Map map, boolean flagged, boolean highlighted, Function1 provider) {
        this.overrides = map;
        this.isFlagged = flagged;
        this.isHighlighted = highlighted;
        this.readFlagProvider = provider;
    }
    @Override
    public final Object invoke(Object input) {
        MessageAction action = (MessageAction) input;
        Map iconMap = this.overrides;
        // A null map means no overrides, and an action missing from the map also keeps its own
        // icon.
        Integer overrideIcon = iconMap != null ? (Integer) iconMap.get(action) : null;

        int icon = overrideIcon != null ? overrideIcon : action.iconResourceId;
        // The provider must return a non-null Boolean, or unboxing fails.
        boolean browsed = (boolean) this.readFlagProvider.invoke(action);

        return new OptionItem.MessageActionItem(
                icon,
                this.isFlagged,
                this.isHighlighted,
                browsed,
                action.titleResourceId,
                action
        );
    }
}
