/*
 * Value holder for one email context menu. Equality covers all three fields, so two menus built
 * for the same address are equal when their titles and items are.
 */
package emailmenu;

import app.filetype.ContextMenuItem;
import app.format2.FormattedText;

import java.util.List;

/**
 * What the context menu of one email address shows: the menu id its clicks come back with, the
 * title and the items.
 */
public final class EmailMenuArguments {
    public final String menuId;
    public final FormattedText title;
    public final List<ContextMenuItem> items;

    public EmailMenuArguments(String menuId, FormattedText title, List<ContextMenuItem> items) {
        this.menuId = menuId;
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailMenuArguments)) {
            return false;
        }
        EmailMenuArguments that = (EmailMenuArguments) other;
        // Each field must be non-null, because equals calls the field's own equals. Items are
        // compared element by element, in order.
        return menuId.equals(that.menuId) && title.equals(that.title) && items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with factor 31, in the same order equals checks the fields, so
        // equal arguments give equal hashes.
        return (menuId.hashCode() * 31 + title.hashCode()) * 31 + items.hashCode();
    }

    @Override
    public final String toString() {
        return "EmailMenuArguments(menuId=" + menuId + ", title=" + title + ", items=" + items + ")";
    }
}
