package emailmenu;

/**
 * Builds the context menu of an email address and tells what a click in it asks for.
 */
public interface EmailMenuResolver {
    EmailMenuArguments createArguments(String email);

    EmailMenuResult resolve(String menuId, String itemId);
}
