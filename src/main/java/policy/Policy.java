package policy;

/**
 * The account policy that AppComponent hands to the message repository. None of its users calls
 * a member of it yet.
 */
public class Policy {
}
