package app.messagelist;

import actionbar.ActionBarState;
import app.format2.FormattedText;
import app.messagelist2.MessageItemListData;
import kotlin.Pair;
import net.calrarex.mail.presentation.view.selsatia.ComposeState;

/**
 * What a message list screen shows: the list view states (folder list, thread, search) hold the
 * fields, the presenter copies them and the fragment renders them.
 */
public abstract class MessageListState implements ui.base.ViewState {

    public abstract Pair<ActionBarState, Long> getActionBarModeWithFolderId();

    public abstract Pair<FormattedText, Long> getHeaderNameWithFolderId();

    public abstract boolean isHeaderVisible();

    public abstract boolean isHeaderFilterEnabled();

    public abstract boolean isHeaderSelectVisible();

    public abstract boolean isHeaderSelectEnabled();

    public abstract MessageItemListData getMessageItemListData();

    public abstract Integer getEmptyDrawableResourceId();

    public abstract Integer getEmptyTextResourceId();

    public abstract Integer getSelectAllTextResourceId();

    public abstract boolean isComposeButtonVisible();

    public abstract boolean isLoadingShown();

    public abstract ComposeState getSelsaTiaViewState();

    public abstract boolean isSelectModeEnabled();
}
