/*
 * Starts and tracks a floating text-selection action mode for an edit field. startActionMode
 * finishes any running mode, decides from the field's text length whether Select All is offered,
 * and keeps the new mode so finishActionMode can close it; the callback clears that reference when
 * the mode is destroyed.
 */
package app.textedit;

import android.content.ClipboardManager;
import android.os.Build;
import android.text.Editable;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;

import app.flow.chunk.TaskAwaiter;
import app.ui.compat.ActionModeStarter;
import app.preview.ContextMenuProvider;

import net.calrarex.mail.presentation.view.BackspaceAwareEditText;

public final class ActionModeController {
   public ActionMode actionMode;
   public final ClipboardManager clipboardManager;

   public ActionModeController(ClipboardManager clipboardManager) {
      this.clipboardManager = clipboardManager;
   }

   /**
    * Builds a callback with every optional item enabled.
    */
   public static SelectionActionModeCallback createCallback(ActionModeController controller, ContextMenuProvider editor) {
      return new SelectionActionModeCallback(true, controller, true, true, editor);
   }

   public final void finishActionMode() {
      android.view.ActionMode mode = this.actionMode;
      if (mode != null) {
         mode.finish();
      }

      this.actionMode = null;
   }

   public final void startActionMode(View view, ContextMenuProvider provider) {
      finishActionMode();
      EditText editText2 = (EditText)provider.provider;
      boolean itemsFlag;
      if (editText2 instanceof BackspaceAwareEditText) {
         CharSequence text = ((BackspaceAwareEditText)editText2).getText();
         // A BackspaceAwareEditText offers Select All only with more than one character, so "ab"
         // gets it and "a" does not; other fields need at least one character.
         itemsFlag = TaskAwaiter.unboxOrZero(text != null ? text.length() : null) > 1;
      } else {
         Editable itemsEditable = editText2.getText();
         itemsFlag = (itemsEditable.length() <= 0 ? false : true);
      }

      // Cut and copy start off here; onPrepareActionMode adds them once a selection exists.
      SelectionActionModeCallback callback = new SelectionActionModeCallback(false, this, false, itemsFlag, provider);
      android.view.ActionMode mode;
      // From API 23 the start goes through ActionModeStarter; older versions call
      // View.startActionMode directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         mode = ActionModeStarter.startActionMode(view, callback);
      } else {
         mode = view.startActionMode(callback);
      }

      // A refused start leaves actionMode null, because finishActionMode has already cleared it.
      if (mode != null) {
         this.actionMode = mode;
      }

   }
}
