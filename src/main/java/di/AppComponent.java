package di;

/**
 * The type AppModule stands for; it declares no members.
 */
public interface AppComponent {
}
