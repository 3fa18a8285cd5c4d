package app.settings.keywordattachment;

/**
 * Action of the clear button: the editor text is emptied.
 */
public final class ClearKeywordAction
   extends KeywordEditAction {
  public static final ClearKeywordAction INSTANCE = new ClearKeywordAction();

  private ClearKeywordAction() {
  }

  @Override
  public String toString() {
    return "ClearKeywordAction";
  }
}
