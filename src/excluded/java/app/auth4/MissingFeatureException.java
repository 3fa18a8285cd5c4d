/*
 * Unchecked exception that carries the missing Feature and builds its message, "Missing " plus
 * that feature, on each call.
 */
package app.auth4;

import app.cert.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

	public final Feature feature;

	public MissingFeatureException(Feature feature) {
		super();
		this.feature = feature;
	}

	@Override
	public final String getMessage() {
		return "Missing " + feature;
	}
}
