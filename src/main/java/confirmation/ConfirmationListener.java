/*
 * Callbacks the dialog calls for each notify event, none taking arguments.
 */
package confirmation;

public interface ConfirmationListener {
    
    void showCodeLimit();
    
    void showFallback();
    
    void showRequestLimit();
    
    void showRequestNotFound();
}
