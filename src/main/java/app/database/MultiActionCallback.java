/*
 * Runs one of five callbacks chosen by kind. Kinds 0 and 3 bind an id, either a message id or a
 * file id, at position 1 and query with it. Kind 1 rebuilds the item list of a keyword-subject
 * notification rule screen from a list of keywords. Kinds 2 and 4 turn the value into an action
 * sent to a fragment.
 */
package app.database;

import contextmenu.ContextMenuAction;
import contextmenu.ContextMenuFragment;
import app.file.db.SelectFileAccountId;
import app.format2.FormattedText;
import app.norriria.SettingsNotificationRuleKeywordSubjectViewState;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import app.settings4.DontNotifyListFragment;
import app.settings4.ListItemSelected;
import statement.StatementHelper;

import java.util.List;

public final class MultiActionCallback implements kotlin.jvm.functions.Function1 {
  public final int kind;
  public final Object payload;

  public MultiActionCallback(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object value) {
    Object target = this.payload;
    switch (this.kind) {
      case 0:
        // Serves MessageFlagsQuery2 by binding its messageId to the single placeholder.
        return StatementHelper.bindLongAndQuery((androidx.sqlite.db.SupportSQLiteStatement) value, 1, ((MessageFlagsQuery2) target).messageId);
      case 1:
        SettingsNotificationRuleKeywordSubjectViewState old = (SettingsNotificationRuleKeywordSubjectViewState) value;
        java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();
        List list = (List) target;
        // Keyword rows take ids 0, 1, 2 from their position, and the fixed rows use negative ids
        // so they never clash with them. ["a", "b"] gives rows 0 and 1, then button -1, space -3,
        // button -2 and space -4.
        int index = 0;
        for (Object item : list) {
          int index2 = index + 1;
          // index becomes negative only after passing Integer.MAX_VALUE, and throwIndexOverflow
          // reports that case.
          if (index < 0) {
            kotlin.collections.CollectionsKt.throwIndexOverflow();
            throw null;
          }
          String keyword = (String) item;
          items.add(new ListItem.Setting(index, null, new FormattedText.PlainText(keyword), null, null, Integer.valueOf(2131230980), null, null, null, false, 3842));
          index = index2;
        }
        items.add(new ListItem.Button(-1L, new FormattedText.ResourceIdText(2131887428), true, ButtonStyle.ADD, 66));
        // An empty keyword list gets a single description row (-5) instead of the second button
        // and its two spacers.
        if (!list.isEmpty()) {
          items.add(new ListItem.Space2(-3L, 2131166762, 2));
          items.add(new ListItem.Button(-2L, new FormattedText.ResourceIdText(2131887443), true, ButtonStyle.RED, 66));
          items.add(new ListItem.Space2(-4L, 2131166761, 2));
        } else {
          items.add(new ListItem.Description(-5L, false, new FormattedText.ResourceIdText(2131887440), null, false, 50));
        }
        // Builds the new state with copy from the old state, the read-only item list, false and 2.
        return SettingsNotificationRuleKeywordSubjectViewState.copy(old, kotlin.collections.CollectionsKt.build(items), false, 2);
      case 2:
        // The value arrives as a boxed Long, and a null value fails on unboxing.
        long id = ((Long) value).longValue();
        ListItemSelected listItemSelected = new ListItemSelected(id);
        ((DontNotifyListFragment) target).sendAction(listItemSelected);
        return kotlin.Unit.INSTANCE;
      case 3:
        return StatementHelper.bindLongAndQuery((androidx.sqlite.db.SupportSQLiteStatement) value, 1, ((SelectFileAccountId) target).fileId);
      default:
        // Wraps the clicked item's string in an ItemClicked action and sends it to the context
        // menu fragment.
        String it = (String) value;
        ContextMenuAction.ItemClicked event = new ContextMenuAction.ItemClicked(it);
        ((ContextMenuFragment) target).sendAction(event);
        return kotlin.Unit.INSTANCE;
    }
  }
}
