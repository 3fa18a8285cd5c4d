/*
 * Styles an ActionBarView from an ActionBarState. applyState sets the mode first, then sets the
 * background, title style and text, navigation icon, search mode, visible action items, elevation
 * and divider according to which of four state subtypes it receives. applyMode runs applyState
 * with an empty format-argument list and then runs the caller's functions on the view.
 */
package app.ui.compat;

import java.util.List;

import actionbar.ActionBarState;
import actionbar.ActionBarStyle;
import kotlin.NoWhenBranchMatchedException;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class ActionBarStyler {
    /**
     * The list is passed with the view's context to FormattedText.format whenever the state's
     * title is non-null; a null title reaches setTitle as null. Any state class besides the four
     * handled here throws NoWhenBranchMatchedException.
     */
    public static final void applyState(ActionBarView actionBarView, ActionBarState state, List<? extends Function1<? super Integer, ? extends Object>> list) {
        actionBarView.setActionBarMode(state);
        boolean isDefaultState = state instanceof ActionBarState.DefaultState;
        // The DEFAULT style and the title colour are shared by the default and select branches;
        // the title branch swaps in COMPACT, and the search branch sets no title at all.
        ActionBarStyle actionBarStyle = ActionBarStyle.DEFAULT;
        Integer titleColorResourceId = R.color.action_bar_title;
        if (isDefaultState) {
            ActionBarState.DefaultState defaultState = (ActionBarState.DefaultState) state;
            // Only the default branch uses the default background and hides the divider; the other
            // three use the centre-title background and show the divider.
            actionBarView.setBackgroundColorResourceId(R.color.action_bar_default_background);
            actionBarView.setTitleStyle(actionBarStyle);
            FormattedText formattedText = defaultState.title;
            CharSequence formattedTitle = formattedText != null ? formattedText.format(actionBarView.getContext(), list) : null;
            actionBarView.setTitle(formattedTitle, titleColorResourceId);
            actionBarView.setNavigationIcon(defaultState.navigationIcon);
            actionBarView.setNavigationIconColorResourceId(R.color.action_bar_select_foreground);
            actionBarView.setSearchMode(3, false, false);
            ActionBarView.setVisibleItems$default(actionBarView, defaultState.actionItemList, 0, 6);
            actionBarView.setElevated(false);
            actionBarView.setDividerVisible(false);
            return;
        } else if (state instanceof ActionBarState.TitleState) {
            ActionBarState.TitleState titleState = (ActionBarState.TitleState) state;
            actionBarView.setBackgroundColorResourceId(R.color.action_bar_center_title_background);
            actionBarView.setTitleStyle(ActionBarStyle.COMPACT);
            FormattedText formattedText2 = titleState.title;
            CharSequence formattedTitle2 = formattedText2 != null ? formattedText2.format(actionBarView.getContext(), list) : null;
            actionBarView.setTitle(formattedTitle2, titleColorResourceId);
            actionBarView.setNavigationIcon(titleState.navigationIcon);
            actionBarView.setNavigationIconColorResourceId(R.color.action_bar_select_foreground);
            actionBarView.setSearchMode(3, false, false);
            // In this branch the action items come from the field named style.
            ActionBarView.setVisibleItems$default(actionBarView, titleState.style, 0, 6);
            actionBarView.setElevated(false);
            actionBarView.setDividerVisible(true);
            return;
        } else if (state instanceof ActionBarState.SearchState) {
            ActionBarState.SearchState searchState = (ActionBarState.SearchState) state;
            // The search branch sets no title or title style, and it always shows the fixed
            // back-arrow icon with its accessibility label rather than an icon taken from the
            // state.
            actionBarView.setBackgroundColorResourceId(R.color.action_bar_center_title_background);
            actionBarView.setNavigationIcon(new ItemIcon.ResourceIcon(R.drawable.ic_common_button_back, new FormattedText.ResourceIdText(R.string.common_accessibility_back_arrow)));
            actionBarView.setNavigationIconColorResourceId(R.color.action_bar_select_foreground);
            ActionBarView.setVisibleItems$default(actionBarView, searchState.actionItemList, 0, 6);
            actionBarView.setElevated(false);
            actionBarView.setDividerVisible(true);
            // Search mode is turned on only after the items are set, with the state's showKeyboard
            // as the keyboard flag; the other branches pass false for both flags.
            actionBarView.setSearchMode(3, true, searchState.showKeyboard);
            return;
        } else if (state instanceof ActionBarState.SelectState) {
            ActionBarState.SelectState selectState = (ActionBarState.SelectState) state;
            actionBarView.setBackgroundColorResourceId(R.color.action_bar_center_title_background);
            actionBarView.setTitleStyle(actionBarStyle);
            FormattedText formattedText3 = selectState.title;
            CharSequence formattedTitle3 = formattedText3 != null ? formattedText3.format(actionBarView.getContext(), list) : null;
            actionBarView.setTitle(formattedTitle3, titleColorResourceId);
            actionBarView.setNavigationIcon(selectState.navigationIcon);
            actionBarView.setNavigationIconColorResourceId(R.color.action_bar_select_foreground);
            // The select state's count feeds both setSearchMode and setVisibleItems$default, and
            // it is paired with 4 where the other branches pass 0 and 6.
            int visibleActionNumber = selectState.visibleActionNumber;
            actionBarView.setSearchMode(visibleActionNumber, false, false);
            ActionBarView.setVisibleItems$default(actionBarView, selectState.actionItemList, visibleActionNumber, 4);
            actionBarView.setElevated(false);
            actionBarView.setDividerVisible(true);
            return;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Styles the view for the state as applyState does, with no title arguments, then runs each
     * of menuItems on the view in order.
     */
    public static final void applyMode(ActionBarView actionBarView, ActionBarState state, List<? extends Function1<? super ActionBarView, kotlin.Unit>> menuItems) {
        applyState(actionBarView, state, java.util.Collections.emptyList());
        // The functions run only after styling, so whatever they change on the view overrides what
        // applyState set.
        for (Function1<? super ActionBarView, kotlin.Unit> menuItem : menuItems) {
            menuItem.invoke(actionBarView);
        }
    }
}
