package app.search;

import android.widget.EditText;

/**
 * A search field whose clear button empties editText and then reports it through onTextCleared.
 */
public abstract class SearchInputHolder {
    public EditText editText;

    public abstract void onTextCleared();
}
