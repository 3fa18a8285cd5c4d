package drawer;

/**
 * The home drawer's state as HomeViewModel reports it to the screens that observe it. The menu
 * reads it by ordinal: 0 open (drops a pending click), 1 closed (runs it).
 */
public enum DrawerState {
    OPEN,
    CLOSED,
    ANIMATING
}
