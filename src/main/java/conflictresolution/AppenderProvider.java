/*
 * Supplies a ChangeAppender; ChangeAppender implements this itself, returning a filtered copy.
 */
package conflictresolution;

public interface AppenderProvider {
    DefaultConflictResolver.ChangeAppender getAppender();
}
