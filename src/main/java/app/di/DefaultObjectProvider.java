/*
 * Hands out a fresh TermHighlighter on every get() call, so no highlighter state is shared between
 * users.
 */
package app.di;

import app.format2.TermHighlighter;

import javax.inject.Provider;

/**
 * Supplies a new {@link TermHighlighter}.
 */
public final class DefaultObjectProvider implements Provider {

  public static final class Holder {
    /**
     * The single provider instance is created when Holder is first touched.
     */
    public static final DefaultObjectProvider INSTANCE = new DefaultObjectProvider();
  }

  public DefaultObjectProvider() {}

  @Override
  public Object get() {
    return new TermHighlighter();
  }
}
