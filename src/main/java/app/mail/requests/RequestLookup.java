package app.mail.requests;

import app.bubble.DragState;
import app.bubble.DraggableBadgeView;
import app.request.model.RequestHolder;
import kotlin.Unit;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 looks up a RequestHolder by index, honouring an exclusion set:
 * called with (index: Int, existing: RequestHolder?) and returns a RequestHolder or null.
 *
 * <p>Other modes move a badge view by (dx, dy) unless it is being dragged.
 */
public final class RequestLookup implements Function2 {
	public final int mode;
	public final Object excludedIds;
	public final Object requests;

	public RequestLookup(int mode, Object excludedIds, Object requests) {
		this.mode = mode;
		this.excludedIds = excludedIds;
		this.requests = requests;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		switch (this.mode) {
			case 0: {
				Integer index = (Integer) o;
				RequestHolder result = (RequestHolder) o1;
				// Exclusion wins: an excluded index yields null even when the map has a holder for
				// it.
				if (((LinkedHashSet) excludedIds).contains(index)) {
					result = null;
				} else {
					LinkedHashMap requestsMap = (LinkedHashMap) requests;
					/* Only replace the given holder if the map holds a value for this index. */
					if (requestsMap.containsKey(index)) {
						result = (RequestHolder) requestsMap.get(index);
					}
				}
				return result;
			}
			default: {
				float dx = (Float) o;
				float dy = (Float) o1;
				// Every mode other than 0 lands here. The offset is applied only while no drag is
				// in progress.
				if (!((DragState) this.excludedIds).dragging) {
					DraggableBadgeView badge = (DraggableBadgeView) this.requests;
					badge.setX(badge.getX() + dx);
					badge.setY(badge.getY() + dy);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
