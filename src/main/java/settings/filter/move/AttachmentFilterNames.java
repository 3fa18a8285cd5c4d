package settings.filter.move;

/**
 * The custom folder count is at its maximum, so no folder can be added: the fragment shows the
 * "max_count_error" alert. Any two instances are equal.
 */
public final class AttachmentFilterNames extends SettingsFilterMoveEvent {
	public static final AttachmentFilterNames INSTANCE = new AttachmentFilterNames();

	private AttachmentFilterNames() {
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		return other instanceof AttachmentFilterNames;
	}

	@Override
	public int hashCode() {
		return AttachmentFilterNames.class.getName().hashCode();
	}

	@Override
	public String toString() {
		return "AttachmentFilterNames";
	}
}
