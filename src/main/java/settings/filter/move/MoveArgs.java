/*
 * Reads the "move" filter action from a bundle through the class-typed getParcelable overload.
 */
package settings.filter.move;

import android.os.Bundle;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class MoveArgs {
	// Typed getParcelable, available from API 33.
	public static Object getMove(Bundle extras) {
		return extras.getParcelable("move", FilterAction.Move.class);
	}
}
