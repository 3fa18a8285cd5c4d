package menu;

/**
 * Posted after an account switch; the fragment scrolls the list to this position once the new
 * folders are applied.
 */
public final class ResetScrollEvent extends MenuEvent {
    public final int position;

    public ResetScrollEvent(int position) {
        this.position = position;
    }
}
