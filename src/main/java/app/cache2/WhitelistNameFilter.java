/*
 * Wraps a NameFilter and accepts any name in ProtectedFiles.PROTECTED_FILE_NAMES before asking the
 * delegate, so those names are accepted whatever the delegate says.
 */
package app.cache2;

public final class WhitelistNameFilter implements NameFilter {

    public final NameFilter delegate;

    public WhitelistNameFilter(NameFilter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean accepts(String name) {
        return ProtectedFiles.PROTECTED_FILE_NAMES.contains(name) || this.delegate.accepts(name);
    }
}
