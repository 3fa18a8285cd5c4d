package app.settings8;

/**
 * A click on a row of the list, by row id: the greater and less radios or the "not indicate"
 * button.
 */
public final class SelectMatchAction extends SettingsInputAction {
    public final long id;

    public SelectMatchAction(long id) {
        this.id = id;
    }
}
