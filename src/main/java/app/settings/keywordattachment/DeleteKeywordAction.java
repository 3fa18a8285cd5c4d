package app.settings.keywordattachment;

/**
 * Action of the confirm button: the keyword being edited is removed from the rule.
 */
public final class DeleteKeywordAction
   extends KeywordEditAction {
  public static final DeleteKeywordAction INSTANCE = new DeleteKeywordAction();

  private DeleteKeywordAction() {
  }

  @Override
  public String toString() {
    return "DeleteKeywordAction";
  }
}
