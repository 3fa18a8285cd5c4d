package app.analytics2;

/**
 * A language code as an analytics key segment; value is the code itself (for example "en").
 */
public final class MessageViewModel {
    public final String value;

    public MessageViewModel(String value) {
        this.value = value;
    }
}
