/*
 * Builds each TextView that a folder row's TextSwitcherView shows. invoke inflates layout
 * 2131558685 against the binding's context and colours the text with resource 2131100663 when the
 * element's isSecondaryStyle is set, else 2131100660. FolderViewHolder.bindItem installs one of
 * these as the switcher's factory for each bound element.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.FolderItemBinding;
import app.coroutine.ContextProvider;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement;
import app.folders.events.SettingsFolderViewState.SettingsFolderElement.FolderElement;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;
import app.binding.FolderBinding;

public final class FolderTextViewFactory implements kotlin.jvm.functions.Function0 {
    public final FolderItemBinding binding;
    public final SettingsFolderElement item;

    public FolderTextViewFactory(FolderItemBinding folderBinding, SettingsFolderElement settingsFolderElement) {
        this.binding = folderBinding;
        this.item = settingsFolderElement;
    }

    @Override
    public Object invoke() {
        FolderItemBinding folderBinding = this.binding;
        Context context = ContextProvider.getContext(folderBinding);
        LayoutInflater from = LayoutInflater.from(context);
        TextSwitcherView textSwitcherView = folderBinding.textSwitcher;
        // Passing the switcher as root with attachToRoot false gives the view the switcher's
        // layout params without adding it to the switcher.
        TextView textView = (TextView) from.inflate(2131558685, textSwitcherView, false);
        Context context2 = textView.getContext();
        // The cast needs item to be a FolderElement; bindItem checks that before creating this
        // factory, so any other element would throw ClassCastException here.
        boolean secondary = ((FolderElement) this.item).isSecondaryStyle;
        int colorRes = 2131100660;
        if (secondary) {
            colorRes = 2131100663;
        }
        textView.setTextColor(ContextCompat.getColor(context2, colorRes));
        return textView;
    }
}
