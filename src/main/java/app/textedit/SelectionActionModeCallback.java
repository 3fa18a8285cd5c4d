/*
 * Builds and updates the cut, copy, paste and select-all menu of a text-selection action mode and
 * routes taps to the editor's context-menu handler. onCreateActionMode fills the menu from the
 * constructor flags and the clipboard, onPrepareActionMode then adds or removes cut and copy to
 * follow the current selection, and onDestroyActionMode clears the controller's reference to the
 * mode. Select All keeps the mode open and prepares it again, while cut, copy and paste close it.
 */
package app.textedit;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import app.flow.chunk.BooleanUtils;
import app.preview.ContextMenuProvider;

public final class SelectionActionModeCallback implements android.view.ActionMode .Callback {
   /**
    * The three can flags only decide what onCreateActionMode adds; later prepares show cut and
    * copy based on the selection alone.
    */
   public final boolean canCut;
   public final ActionModeController controller;
   public final boolean canCopy;
   public final boolean canSelectAll;
   public final ContextMenuProvider editor;

   public SelectionActionModeCallback(boolean canCut, ActionModeController controller, boolean canCopy, boolean canSelectAll, ContextMenuProvider editor) {
      this.canCut = canCut;
      this.controller = controller;
      this.canCopy = canCopy;
      this.canSelectAll = canSelectAll;
      this.editor = editor;
   }

   @Override
   public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
      switch (item.getItemId()) {
          // invalidate makes the system call onPrepareActionMode again, so cut and copy follow the
          // new selection.
          case android.R.id.selectAll:
            editor.onContextMenuItem(item.getItemId());
            mode.invalidate();
            break;
          // These items end the mode after the editor has handled them.
          case android.R.id.cut:
          case android.R.id.paste:
          case android.R.id.copy:
            editor.onContextMenuItem(item.getItemId());
            mode.finish();
            break;
         // Unhandled items return false so the system can process them.
         default:
            return false;
      }

      return true;
   }

   @Override
   public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
      // The menu is rebuilt from empty, and the order values 1 to 4 place cut, copy, paste and
      // select all.
      menu.clear();
      if (canCut) {
         // A missing title string drops just this item instead of failing the whole menu.
         try {
            menu.add(0, android.R.id.cut, 1, 2131886609);
         } catch (Resources.NotFoundException e) {}
      }

      if (canCopy) {
         try {
            menu.add(0, android.R.id.copy, 2, 2131886608);
         } catch (Resources.NotFoundException e) {}
      }

      // Paste is offered only when a clipboard manager exists and the primary clip describes text,
      // such as a text/plain clip; a missing description counts as no.
      ClipboardManager clipboard = controller.clipboardManager;
      boolean canPaste;
      if (clipboard != null) {
         if (clipboard.hasPrimaryClip()) {
            ClipDescription description = clipboard.getPrimaryClipDescription();
            canPaste = BooleanUtils.orFalse(description != null ? description.hasMimeType("text/*") : null);
         } else {
            canPaste = false;
         }

         if (canPaste) {
            try {
              menu.add(0, android.R.id.paste, 3, 2131886610);
            } catch (Resources.NotFoundException e){}
         }
      }

      if (canSelectAll) {
         try {
            menu.add(0, android.R.id.selectAll, 4, 2131886611);
         } catch (Resources.NotFoundException e) {}
      }

      return true;
   }

   @Override
   public void onDestroyActionMode(ActionMode mode) {
      // Clearing the reference stops a later finishActionMode from finishing a mode that is
      // already gone.
      controller.actionMode = null;
   }

   @Override
   public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
      // Equal start and end mean a bare cursor, so there is nothing to cut or copy.
      EditText editText = (EditText)editor.target;
      boolean hasSelection = editText.getSelectionStart() != editText.getSelectionEnd();
      MenuItem cutItem = menu.findItem(android.R.id.cut);
      // true when the menu was changed
      boolean foundCut;
      // Example: with characters 3 to 7 selected and no cut item, cut is added; once the selection
      // collapses, the cut item is removed.
      if (cutItem == null && hasSelection) {
         foundCut = true;
         try {
           menu.add(0, android.R.id.cut, 1, 2131886609);
         } catch (Resources.NotFoundException e) {}
      } else if (cutItem != null && !hasSelection) {
         menu.removeItem(cutItem.getItemId());
         foundCut = true;
      } else {
         foundCut = false;
      }

      MenuItem copyItem = menu.findItem(android.R.id.copy);
      // Copy follows the same rule; adding or removing it returns true at once, and otherwise the
      // cut result decides whether the menu changed.
      if (copyItem == null && hasSelection) {
          try {
            menu.add(0, android.R.id.copy, 2, 2131886608);
          } catch (Resources.NotFoundException e) {}
          return true;
      } else {
         if (copyItem != null && !hasSelection) {
            menu.removeItem(copyItem.getItemId());
            return true;
         }

         return foundCut;
      }
   }
}
