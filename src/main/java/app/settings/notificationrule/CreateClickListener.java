/*
 * Click listener for the create button that reads the edit field at click time and sends its text
 * as a CreateClickedAction through the fragment.
 */
package app.settings.notificationrule;

import android.text.Editable;
import android.view.View;

import binding.KeywordSubjectAddBinding;

public final class CreateClickListener implements View.OnClickListener {

    public final KeywordSubjectAddFragment fragment;
    public final KeywordSubjectAddBinding binding;

    public CreateClickListener(KeywordSubjectAddFragment keywordSubjectAddFragment, KeywordSubjectAddBinding keywordSubjectAddBinding) {
        this.fragment = keywordSubjectAddFragment;
        this.binding = keywordSubjectAddBinding;
    }

    @Override
    public final void onClick(View view) {
        // The text comes from the binding at the moment of the click, so it matches what is on
        // screen. A null Editable becomes "", so the action never holds null; trimming is left to
        // the view model.
        Editable text = this.binding.editText.getText();
        String str = text != null ? text.toString() : null;
        CreateClickedAction createClickedAction = new CreateClickedAction(str == null ? "" : str);
        this.fragment.sendAction(createClickedAction);
    }
}
