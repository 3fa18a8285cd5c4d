package app.analytics2;

/**
 * A language code as an analytics key segment; value is the code itself (for example "en").
 */
public final class MessageViewModel {
    public final String value;

    /** The code under the name the analytics event mapper reads it by. */
    public final String language;

    public MessageViewModel(String value) {
        this.value = value;
        this.language = value;
    }
}
