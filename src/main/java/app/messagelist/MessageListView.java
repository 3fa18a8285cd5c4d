/*
 * Declares the widgets of a message list screen that an implementation must supply: the root and
 * header layouts, the action bar, filter and bottom containers, the RecyclerView, a delayed
 * loading view, and the title, icon, filter, select-all, compose and SelsaTia controls.
 */
package app.messagelist;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public interface MessageListView {
    ConstraintLayout getRootLayout();

    ViewGroup getFilterContainer();

    ActionBarView getActionBar();

    ViewGroup getBottomContainer();

    RecyclerView getRecyclerView();

    ConstraintLayout getHeaderLayout();

    AppCompatButton getFilterButton();

    DelayedLoadingView getLoadingView();

    AppCompatImageView getIconView();

    AppCompatButton getSelectAllButton();

    AppCompatTextView getTitleView();

    SelsaTiaView getSelsaTiaView();

    AppCompatButton getComposeButton();
}
