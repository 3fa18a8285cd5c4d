package app.menu;

/**
 * Items of the message list toolbar that are no message action. A clicked item id is looked up
 * here by name first (valueOf); SEARCH is the id of OptionItem.DefaultItem.
 */
public enum ToolbarMenuItem {
    SEARCH
}
