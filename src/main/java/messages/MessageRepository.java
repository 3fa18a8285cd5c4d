package messages;

/**
 * The app-wide message store that AppComponent provides as a singleton and hands to the main
 * view model and the message use-case factories. None of them calls a member of it yet.
 */
public class MessageRepository {
}
