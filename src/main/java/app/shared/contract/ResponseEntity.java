package app.shared.contract;

/**
 * Marks a response body of the mail API, one that the preload reads in a batch.
 */
public interface ResponseEntity {
}
