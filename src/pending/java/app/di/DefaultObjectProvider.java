package app.di;

import app.format2.TermHighlighter;

import G4.g_2;

/**
 * Supplies a new {@link TermHighlighter}.
 */
public final class DefaultObjectProvider implements g_2 {

  public static final class Holder {
    public static final DefaultObjectProvider INSTANCE = new DefaultObjectProvider();
  }

  public DefaultObjectProvider() {}

  @Override
  public Object get() {
    // No caching: every call returns a separate TermHighlighter.
    return new TermHighlighter();
  }
}
