package app.preview;

import android.widget.EditText;

import app.context.ContextHolder;
import app.datastore.DataStore;
import app.provider.LazyProvider;
import app.ui.ContextMenuHandler;
import app.ui.TargetHolder;
import app.ui.ValueProvider;

/**
 * Holds two untyped values that each user casts. get needs a TargetHolder and a LazyProvider, and
 * onContextMenuItem needs an EditText target. A mismatch throws ClassCastException.
 */
public final class ContextMenuProvider implements ValueProvider {

    public final Object target;
    public final Object provider;


    public ContextMenuProvider(Object target, Object provider) {
        this.target = target;
        this.provider = provider;
    }

    public void onContextMenuItem(int i) {
        EditText editText = (EditText)target;
        editText.onTextContextMenuItem(i);
    }

    @Override
    public Object get() {
        TargetHolder context=(TargetHolder)target;
        ContextHolder contextHolder = (ContextHolder) context.value;
        LazyProvider<DataStore> lazyProvider=(LazyProvider<DataStore>)provider;
        DataStore dataStoreProvider = lazyProvider.get();
        return new ContextMenuHandler(contextHolder, dataStoreProvider);
    }
}
