/*
 * Click handler for the create button. It reads the input's text at click time, turns a null
 * Editable into an empty string and sends the result to the fragment as AddClickedAction. The view
 * model trims the text afterwards.
 */
package app.settings.keywordrule;

import android.text.Editable;
import android.view.View;

import app.binding.KeywordAddBinding;

public final class AddClickListener implements View.OnClickListener {
    public final KeywordAddBinding binding;
    public final KeywordAddFragment fragment;

    public AddClickListener(KeywordAddFragment keywordAddFragment, KeywordAddBinding keywordAddBinding) {
        this.fragment = keywordAddFragment;
        this.binding = keywordAddBinding;
    }

    @Override
    public void onClick(View view) {
        Editable text = this.binding.inputText.getText();
        String value = text != null ? text.toString() : null;
        this.fragment.sendAction(new AddClickedAction(value == null ? "" : value));
    }
}
