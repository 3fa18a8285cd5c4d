package actionbar;

import app.format2.FormattedText;
import app.format2.ItemIcon;
import hashing.ListHashCombiner;
import app.ui.options.OptionItem;

import java.util.List;

/**
 * Базовый класс состояния панели действий (ActionBar).
 *
 * <p>Определяет, какие элементы отображаются в ActionBar:
 * действия, иконка навигации и заголовок.</p>
 */
public abstract class ActionBarState {

    /**
     * Получает текущий заголовок ActionBar.
     *
     * @return Форматированный заголовок {@link FormattedText}.
     */
    public abstract FormattedText getTitle();

    /**
     * Возвращает копию текущего состояния ActionBar с новым заголовком.
     *
     * @param text Новый форматированный заголовок.
     */
    public final ActionBarState withTitle(FormattedText text) {
        // Every subtype is rebuilt with all its other fields carried over. A new subclass needs
        // its own branch here, or the call falls through to the throw.
        if (this instanceof DefaultState) {
            DefaultState defState = (DefaultState) this;
            return new DefaultState(text, defState.actionItemList, defState.navigationIcon);
        } else if (this instanceof TitleState) {
            TitleState titleState = (TitleState) this;
            ItemIcon navigationIcon = titleState.navigationIcon;
            return new TitleState(text, navigationIcon);
        } else if (this instanceof SearchState) {
            SearchState searchState = (SearchState) this;
            List<OptionItem> actionItemList = searchState.actionItemList;
            boolean showKeyboard = searchState.showKeyboard;
            // The title goes last here because the SearchState constructor order differs from the
            // other subtypes.
            return new SearchState(actionItemList, showKeyboard, text);
        } else if (this instanceof SelectState) {
            SelectState selectState = (SelectState) this;
            ItemIcon navigationIcon = selectState.navigationIcon;
            List<OptionItem> actionItemList = selectState.actionItemList;
            int visibleActionNumber = selectState.visibleActionNumber;
            return new SelectState(text, actionItemList, navigationIcon, visibleActionNumber);
        } else {
            // Reached only for a subclass that none of the branches above handles.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Состояние по умолчанию для ActionBar.
     *
     * <p>Содержит набор действий и навигационную иконку.</p>
     */
    public static final class DefaultState extends ActionBarState {
        /** Форматированный заголовок. */
        public final FormattedText title;

        /** Список доступных действий. */
        public final List<OptionItem> actionItemList;

        /** Иконка навигации. */
        public final ItemIcon navigationIcon;

        /**
         * Создаёт новое состояние ActionBar по умолчанию.
         *
         * @param title            Форматированный заголовок.
         * @param actionItemList   Список доступных действий.
         * @param navigationIcon   Иконка навигации.
         */
        public DefaultState(FormattedText title, List<? extends OptionItem> actionItemList, ItemIcon navigationIcon) {
            this.title = title;
            // The unchecked cast only widens the element type. The caller's list instance is
            // stored as given.
            this.actionItemList = (List<OptionItem>) actionItemList;
            this.navigationIcon = navigationIcon;
        }

        /** Получает заголовок состояния (может быть null, если не задан). */
        @Override
        public final FormattedText getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof DefaultState)) {
                return false;
            } else {
                DefaultState otherState = (DefaultState) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, otherState.title)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionItemList, otherState.actionItemList)) {
                    return false;
                } else { return kotlin.jvm.internal.Intrinsics.areEqual(this.navigationIcon, otherState.navigationIcon);
                }
            }
        }

        @Override
        public final int hashCode() {
            FormattedText title = this.title;
            // A null title contributes 0. The title hash is multiplied by 31 before it is passed
            // on as the seed.
            int result = (title == null ? 0 : title.hashCode()) * 31;
            int listHash = ListHashCombiner.combine(this.actionItemList, result, 31);
            // navigationIcon is dereferenced, so hashCode requires a non-null icon.
            return listHash + this.navigationIcon.hashCode();
        }

        @Override
        public final String toString() {
            return "Default(title=" + title + ", actionItemList=" + actionItemList + ", navigationIcon=" + navigationIcon + ")";
        }
    }

    /**
     * Состояние панели действий (ActionBar) в режиме поиска.
     */
    public static final class SearchState extends ActionBarState {
        /** Список действий, отображаемых на панели. */
        public final List<OptionItem> actionItemList;

        /** Форматированный заголовок. */
        public final FormattedText title;

        /**
         * Отображать ли клавиатуру при активации режима поиска.
         */
        public final boolean showKeyboard;


        /**
         * Создаёт новое состояние панели действий для режима поиска.
         *
         * @param actionItemList Список действий.
         * @param showKeyboard   Признак, нужно ли открыть клавиатуру при переходе в поиск.
         * @param title заголовок.
         */
        public SearchState(List<? extends OptionItem> actionItemList, boolean showKeyboard, FormattedText title) {
            this.actionItemList = (List<OptionItem>) actionItemList;
            this.showKeyboard = showKeyboard;
            this.title = title;
        }

        /**
         * Создаёт состояние поиска с пустым списком действий и без заголовка.
         *
         * @param showKeyboard Признак, нужно ли открыть клавиатуру при переходе в поиск.
         */
        public SearchState(boolean showKeyboard) {
            // Delegates with a null title, so getTitle returns null for states built this way.
            this(kotlin.collections.EmptyList.INSTANCE, showKeyboard, null);
        }

        /**
         * Получает заголовок поискового состояния (может быть {@code null}).
         */
        @Override
        public final FormattedText getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof SearchState)) {
                return false;
            } else{
                SearchState otherState = (SearchState) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actionItemList, otherState.actionItemList)) {
                    return false;
                } else if (this.showKeyboard != otherState.showKeyboard) {
                    return false;
                } else { return kotlin.jvm.internal.Intrinsics.areEqual(this.title, otherState.title);
                }
            }
        }

        @Override
        public final int hashCode() {
            // actionItemList is dereferenced, so it must be non-null. The fields are combined as
            // ((list*31 + flag)*31 + title), and a null title contributes 0.
            int listHash = this.actionItemList.hashCode();
            int result = (listHash * 31 + (this.showKeyboard ? 1231 : 1237)) * 31;
            FormattedText title = this.title;
            int textHash = title == null ? 0 : title.hashCode();
            return result + textHash;
        }

        @Override
        public final String toString() {
            return "Search(actionItemList=" + actionItemList + ", showKeyboard=" + showKeyboard + ", title=" + title + ")";
        }
    }

    /**
     * Состояние панели действий (ActionBar) в режиме выбора.
     */
    public static final class SelectState extends ActionBarState {
        /** Форматированный заголовок. */
        public final FormattedText title;

        /** Список доступных действий. */
        public final List<OptionItem> actionItemList;
        /** Иконка навигации. */
        public final ItemIcon navigationIcon;
        /** Количество видимых действий. */
        public final int visibleActionNumber;
        /**
         * Создаёт состояние панели действий для режима выбора.
         *
         * @param title               Форматированный заголовок.
         * @param actionItemList            Набор действий.
         * @param navigationIcon      Иконка навигации.
         * @param visibleActionNumber Количество видимых действий.
         */

        public SelectState(FormattedText title, List<? extends OptionItem> actionItemList, ItemIcon navigationIcon, int visibleActionNumber) {
            this.title = title;
            this.actionItemList = (List<OptionItem>) actionItemList;
            this.navigationIcon = navigationIcon;
            this.visibleActionNumber = visibleActionNumber;
        }
        /** Получает заголовок состояния. */
        @Override
        public final FormattedText getTitle() {
            return this.title;
        }


        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof SelectState)) {
                return false;
            } else {
                SelectState otherState = (SelectState) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(title, otherState.title)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(actionItemList, otherState.actionItemList)) {
                    return false;
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(navigationIcon, otherState.navigationIcon)) {
                    return false;
                } else return visibleActionNumber == otherState.visibleActionNumber;
            }
        }
        @Override
        public final int hashCode() {
            // A null title hashes as 0. The fields are mixed in the same order as equals compares
            // them.
            int titleHash = title != null ? title.hashCode() : 0;
            titleHash *= 31;

            int result = ListHashCombiner.combine(actionItemList, titleHash, 31);
            // navigationIcon is dereferenced, so hashCode requires a non-null icon.
            result = result + navigationIcon.hashCode();
            // visibleActionNumber goes in last, after one more multiplication by 31.
            return result * 31 + visibleActionNumber;
        }

        @Override
        public final String toString() {
            return "Select(title=" + title + ", actionItemList=" + actionItemList + ", navigationIcon=" + navigationIcon +  ", visibleActionNumber=" + visibleActionNumber + ")";
        }
    }

    /**
     * Простое состояние ActionBar, содержащее только заголовок и иконку навигации.
     */
    public static final class TitleState extends ActionBarState {

        /** Форматированный заголовок. */
        public final FormattedText title;

        /** Иконка навигации (так же как в {@link DefaultState}). */
        public final ItemIcon navigationIcon;

        /** Всегда пустой список. */
        public final kotlin.collections.EmptyList style;

        /**
         * Создаёт состояние ActionBar с заголовком и навигационной иконкой.
         *
         * @param title   Форматированный заголовок.
         * @param navigationIcon Иконка навигации.
         */
        public TitleState(FormattedText title, ItemIcon navigationIcon) {
            this.title = title;
            this.navigationIcon = navigationIcon;
            // style gets the same value in every instance and is left out of equals, hashCode and
            // toString. Two TitleStates therefore differ only by title and icon.
            this.style = kotlin.collections.EmptyList.INSTANCE;
        }

        /** Получает заголовок состояния. */
        @Override
        public final FormattedText getTitle() {
            return this.title;
        }


        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof TitleState)) {
                return false;
            } else {
                TitleState otherState = (TitleState) o;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, otherState.title)) {
                    return false;
                } else{ return kotlin.jvm.internal.Intrinsics.areEqual(this.navigationIcon, otherState.navigationIcon);
                }
            }
        }
        @Override
        public final int hashCode() {
            int titleHash = title != null ? title.hashCode() : 0;
            // A null title counts as 0, but navigationIcon must be non-null here.
            return (titleHash * 31) + navigationIcon.hashCode();
        }

        @Override
        public final String toString() {
            return "Title(title=" + title + ", navigationIcon=" + navigationIcon + ")";
        }
    }
}
