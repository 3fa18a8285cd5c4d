/*
 * Receives the chosen option's id just before the close-confirmation sheet dismisses itself.
 */
package closeconfirm;

public interface OptionListener {
    void onOptionSelected(String option);
}
