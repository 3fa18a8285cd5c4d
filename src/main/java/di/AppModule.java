/*
 * Declares an AppComponent implementation with no members of its own.
 */
package di;

public final class AppModule implements AppComponent {}
