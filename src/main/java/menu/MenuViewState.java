/*
 * Holds one immutable snapshot of the side menu: the account list and count, whether account
 * scrolling is enabled, the menu elements and whether loading is shown. Value equality over all
 * five fields makes snapshots with the same content equal, and copy rebuilds a snapshot with
 * chosen fields replaced. MenuElement is the base of the three row kinds, Header, FolderItem and
 * FolderSkeleton. Each kind reports its id through getId and has its own field-by-field equals and
 * hashCode.
 */
package menu;

import accounts2.AccountItem;
import ui.base.ViewState;
import app.filetype.Hashes;
import app.format2.FormattedText;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import java.util.List;

/**
 * Иммутабельное состояние всего левого меню.
 */
public final class MenuViewState implements ViewState {

    // Список аккаунтов
    public final List<AccountItem> accountItemList;

    // Количество аккаунтов
    public final int accountCount;

    /**
     * Stored as passed; nothing here derives it from the account count. The ViewModel's initial
     * state sets it false.
     */
    public final boolean isAccountsScrollEnabled;

    // Элементы списка меню
    public final List<MenuElement> elementList;

    // Флаг показа загрузки
    public final boolean isLoadingShown;

    /**
     * Stores the given lists themselves, not copies, so callers must not change them after
     * building a state.
     */
    public MenuViewState(List<AccountItem> accountList, int accountCount,
                         boolean isAccountsScrollEnabled,
                         List<? extends MenuElement> menuElements,
                         boolean isLoadingShown) {
        this.accountItemList        = accountList;
        this.accountCount           = accountCount;
        this.isAccountsScrollEnabled = isAccountsScrollEnabled;
        // Unchecked cast: a list of any MenuElement subtype is stored as List<MenuElement>, which
        // holds up for reading.
        this.elementList         = (List<MenuElement>) menuElements;
        this.isLoadingShown         = isLoadingShown;
    }

    /**
     * Each set bit in flags keeps the field from state and ignores the matching argument: 1
     * accounts, 2 count, 4 scroll flag, 8 elements, 16 loading. Example: flags 27 (1+2+8+16)
     * replaces only the scroll flag.
     */
    public static MenuViewState copy(MenuViewState state,
                                     List accountList,
                                     int accountCount,
                                     boolean isAccountsScrollEnabled,
                                     List<? extends MenuElement> menuElements,
                                     int flags) {
        List accountItems = accountList;
        if ((flags & 1) != 0) accountItems = state.accountItemList;
        if ((flags & 2) != 0) accountCount = state.accountCount;
        if ((flags & 4) != 0) isAccountsScrollEnabled = state.isAccountsScrollEnabled;
        if ((flags & 8) != 0) menuElements = state.elementList;
        // There is no loading parameter. When bit 16 is clear the copy gets false, so a copy that
        // should keep loading must set that bit.
        boolean isLoadingShown = (flags & 16) != 0 ? state.isLoadingShown : false;
        return new MenuViewState(accountItems, accountCount, isAccountsScrollEnabled,
                menuElements, isLoadingShown);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MenuViewState)) return false;
        MenuViewState that = (MenuViewState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares the lists element
        // by element.
        if (!Intrinsics.areEqual(accountItemList, that.accountItemList)) return false;
        if (accountCount != that.accountCount) return false;
        if (isAccountsScrollEnabled != that.isAccountsScrollEnabled) return false;
        if (!Intrinsics.areEqual(elementList, that.elementList)) return false;
        return isLoadingShown == that.isLoadingShown;
    }

    /**
     * Uses the 31-multiplier scheme with 1231 and 1237 for true and false, as Boolean.hashCode
     * does. It calls hashCode on both lists directly, so both must be non-null.
     */
    public int hashCode() {
        int result = accountItemList.hashCode();
        result = 31 * result + accountCount;
        result = 31 * result + (isAccountsScrollEnabled ? 1231 : 1237);
        result = 31 * result + (elementList.hashCode());
        result = 31 * result + (isLoadingShown ? 1231 : 1237);
        return result;
    }

    public String toString() {
        return "MenuViewState(accountItemList=" + accountItemList
                + ", accountCount=" + accountCount
                + ", isAccountsScrollEnabled=" + isAccountsScrollEnabled
                + ", elementList=" + elementList
                + ", isLoadingShown=" + isLoadingShown + ")";
    }

    /**
     * Элемент списка меню: папка, заглушка папки или заголовок.
     */
    public static abstract class MenuElement {

        // Идентификатор элемента
        public abstract long getId();

        /**
         * Заголовок группы скрытых папок: название, счётчик непросмотренных, флаг раскрытия.
         * id всегда −4.
         */
        public static final class Header extends MenuElement {
            /**
             * With a fixed id, equality and hashing of headers depend only on the other four
             * fields.
             */
            public final long id = -4L;
            @Override public final long getId() { return id; }

            public final FormattedText.ResourceIdText name;
            public final String unseen;
            public final boolean   isUnseenVisible;
            public final boolean   isExpanded;

            public Header(FormattedText.ResourceIdText name, String unseen,
                          boolean isUnseenVisible, boolean isExpanded) {
                this.name            = name;
                this.unseen     = unseen;
                this.isUnseenVisible = isUnseenVisible;
                this.isExpanded      = isExpanded;
            }

            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Header)) return false;
                Header h = (Header) o;
                if (id != h.id) return false;
                if (!Intrinsics.areEqual(name, h.name)) return false;
                if (!Intrinsics.areEqual(unseen, h.unseen)) return false;
                if (isUnseenVisible != h.isUnseenVisible) return false;
                return isExpanded == h.isExpanded;
            }
            public int hashCode() {
                // Folds the long id into an int as Long.hashCode does. Example: -4 gives 3.
                int r = (int)(id ^ (id >>> 32));
                // Hashes the name by its resId rather than its own hashCode, then folds in unseen
                // through HashCombiner and adds the visibility flag.
                r = HashCombiner.combine((name.resId + r * 31) * 31, unseen, 31) + (isUnseenVisible ? 1231 : 1237);
                r = r * 31 + (isExpanded ? 1231 : 1237);
                return r;
            }
            public String toString() {
                return "Header(id=" + id + ", name=" + name
                        + ", unseen=" + unseen
                        + ", isUnseenVisible=" + isUnseenVisible
                        + ", isExpanded=" + isExpanded + ")";
            }
        }

        /**
         * Папка аккаунта.
         */
        public static final class FolderItem extends MenuElement {
            public final long id;
            @Override public long getId() { return id; }
            // Ресурс иконки папки
            public final int iconResourceId;
            public final FormattedText name;
            // Счётчик непросмотренных
            public final String unseen;
            public final boolean   isUnseenVisible;
            // Счётчик непрочитанных
            public final String unread;
            public final boolean   isUnreadVisible;
            // Выбрана ли папка
            public final boolean   isSelected;
            // Скрытая папка
            public final boolean   isInvisible;

            public FolderItem(long id, int iconResourceId, FormattedText name,
                           String unseen, boolean isUnseenVisible,
                           String unread, boolean isUnreadVisible,
                           boolean isSelected, boolean isInvisible) {
                this.id              = id;
                this.iconResourceId  = iconResourceId;
                this.name            = name;
                this.unseen     = unseen;
                this.isUnseenVisible = isUnseenVisible;
                this.unread     = unread;
                this.isUnreadVisible = isUnreadVisible;
                this.isSelected      = isSelected;
                this.isInvisible     = isInvisible;
            }

            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof FolderItem)) return false;
                FolderItem f = (FolderItem) o;
                // Every field takes part, so a change to any counter, flag or name makes a
                // different item.
                if (id != f.id) return false;
                if (iconResourceId != f.iconResourceId) return false;
                if (!Intrinsics.areEqual(name, f.name)) return false;
                if (!Intrinsics.areEqual(unseen, f.unseen)) return false;
                if (isUnseenVisible != f.isUnseenVisible) return false;
                if (!Intrinsics.areEqual(unread, f.unread)) return false;
                if (isUnreadVisible != f.isUnreadVisible) return false;
                if (isSelected != f.isSelected) return false;
                return isInvisible == f.isInvisible;
            }
            public int hashCode() {
                int r = (int)(id ^ (id >>> 32));
                // Folds in the id, the icon and the name, then each counter string with its
                // visibility flag, then the selected and invisible flags.
                r = Hashes.combineHash((r * 31 + iconResourceId) * 31, 31, name);
                r = HashCombiner.combine(r, unseen, 31) + (isUnseenVisible ? 1231 : 1237);
                r = HashCombiner.combine(r * 31, unread, 31) + (isUnreadVisible ? 1231 : 1237);
                r = r * 31 + (isSelected  ? 1231 : 1237);
                r = r * 31 + (isInvisible ? 1231 : 1237);
                return r;
            }
            public String toString() {
                return "FolderItem(id=" + id
                        + ", iconResourceId=" + iconResourceId
                        + ", name=" + name
                        + ", unseen=" + unseen
                        + ", isUnseenVisible=" + isUnseenVisible
                        + ", unread=" + unread
                        + ", isUnreadVisible=" + isUnreadVisible
                        + ", isSelected=" + isSelected
                        + ", isInvisible=" + isInvisible + ")";
            }
        }

        /**
         * Заглушка папки.
         */
        public static final class FolderSkeleton extends MenuElement {
            public final long id;
            @Override public long getId() { return id; }

            /**
             * Placeholder row; only its id counts for equality.
             */
            public FolderSkeleton(long id) { this.id = id; }

            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof FolderSkeleton)) return false;
                return id == ((FolderSkeleton) o).id;
            }
            /**
             * XORs the high and low 32 bits, as Long.hashCode does. Example: id -2 gives 1.
             */
            public int hashCode() { return (int)(id ^ (id >>> 32)); }
            public String toString() { return "FolderSkeleton(id=" + id + ")"; }
        }
    }
}
