package app.settings4;

/**
 * A click on a signature row: the switch or one of the position radios, by row id.
 */
public final class ListItemSelected extends DontNotifyListAction {
    public final long id;

    public ListItemSelected(long id) {
        this.id = id;
    }
}
