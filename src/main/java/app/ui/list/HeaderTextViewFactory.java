/*
 * Builds a TextView for a folder row's TextSwitcherView from layout 2131558685, coloured with
 * resource 2131100663 when secondaryStyle is true and 2131100660 otherwise. Unlike
 * FolderTextViewFactory it takes the flag as a plain boolean, so FolderViewHolder.bindState can
 * restyle from a change payload that carries no element.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.FolderItemBinding;
import app.coroutine.ContextProvider;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;
import app.binding.FolderBinding;

public final class HeaderTextViewFactory implements kotlin.jvm.functions.Function0 {
    public final FolderItemBinding binding;
    /**
     * Fixed at construction, so every view this factory makes gets the same colour.
     */
    public final boolean secondaryStyle;

    public HeaderTextViewFactory(FolderItemBinding folderBinding, boolean secondaryStyle) {
        this.binding = folderBinding;
        this.secondaryStyle = secondaryStyle;
    }

    @Override
    public Object invoke() {
        FolderItemBinding folderBinding = this.binding;
        Context context = ContextProvider.getContext(folderBinding);
        LayoutInflater from = LayoutInflater.from(context);
        TextSwitcherView textSwitcherView = folderBinding.textSwitcher;
        TextView textView = (TextView) from.inflate(2131558685, textSwitcherView, false);
        Context context2 = textView.getContext();
        boolean secondary = this.secondaryStyle;
        int colorRes = 2131100660;
        if (secondary) {
            colorRes = 2131100663;
        }
        textView.setTextColor(ContextCompat.getColor(context2, colorRes));
        return textView;
    }
}
