package presentation.identities;

/**
 * Base for the one-off events IdentitiesViewModel sends to IdentitiesFragment.handleEvent.
 */
public abstract class ViewEvent extends IdentitiesState {
}
