/*
 * Function0 whose invoke picks one of two behaviours by type, casting receiver and argument to the
 * types that branch expects, so a mismatched pair fails with ClassCastException only when invoked.
 * The fragment uses type 0 as the action bar's navigation click handler.
 */
package settings.keywordsubject;

import app.binding.FolderItemBinding;

import android.text.Editable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;

import folder.list.FolderViewHolder;

public final class EditorCallback implements kotlin.jvm.functions.Function0 {
    
    public final int type;
    
    public final Object receiver;
    
    public final Object argument;
    
    public EditorCallback(final int type, final Object receiver, final Object argument) {
        this.type = type;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    // Type 0 sends the back action with the edit field's text; any other type inflates a folder item view.
    @Override
    public final Object invoke()
    {
        switch (type) {
            case 0:
                KeywordSubjectEditFragment fragment = (KeywordSubjectEditFragment)this.receiver;
                AppCompatEditText editText = (AppCompatEditText)this.argument;
                Editable text = editText.getText();
                // A null Editable becomes the empty string, so BackClickedAction never receives
                // null here.
                String value = text != null ? text.toString() : null;
                BackClickedAction backClickedAction = new BackClickedAction(
                    value == null ? "" : value
                );
                fragment.sendAction(backClickedAction);
                return Unit.INSTANCE;
            default:
                FolderViewHolder.FolderHolder holder = (FolderViewHolder.FolderHolder)this.receiver;
                FolderItemBinding binding = (FolderItemBinding)this.argument;
                // Inflates with the holder's root view context and attachToRoot false, so the
                // returned TextView is not yet added to binding.container; the container only
                // supplies layout parameters.
                LayoutInflater from = LayoutInflater.from(holder.binding.rootView.getContext());
                return (TextView)from.inflate(2131558665, binding.container, false);
        }
    }
}
