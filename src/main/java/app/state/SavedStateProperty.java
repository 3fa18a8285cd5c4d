package app.state;

import app.mail.facade.ObservableProperty;

/**
 * The type view models declare their saved-state fields with. ValueSetter is the one kind there
 * is: it keeps the value in a SavedStateHandle under its key, so fields typed with this class read
 * value and write through setValue(property, newValue) as with any ObservableProperty.
 */
public abstract class SavedStateProperty<T> extends ObservableProperty {

    public SavedStateProperty(int kind, T initialValue) {
        super(kind, initialValue);
    }
}
