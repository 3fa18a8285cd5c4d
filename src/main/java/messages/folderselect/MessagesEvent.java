/*
 * Defines the one-off view events the folder-select messages screen emits. BaseEvent wraps a
 * shared MessageScreenEvent and is the only subtype that overrides getState, so the others report
 * null. The other subtypes carry a filter option, an animate flag, or account and folder ids,
 * except RequestExit, which carries nothing. Each subtype defines value equality with a matching
 * hashCode, so events with equal content compare equal.
 */
package messages.folderselect;

import app.mail.MessageFilterOption;

import app.messagelist.MessageListStore;
import app.messagelist.MessageScreenEvent;

import app.strings.ToStringHelper;

import app.text.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewEvent;

public abstract class MessagesEvent implements ViewEvent, MessageListStore {
	/**
	 * Returns null for every subtype except BaseEvent.
	 */
	public MessageScreenEvent getState() {
		return null;
	}

	public static final class BaseEvent extends MessagesEvent {
		public final MessageScreenEvent event;

		public BaseEvent(MessageScreenEvent event) {
			this.event = event;
		}

		@Override
		public final MessageScreenEvent getState() {
			return this.event;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof BaseEvent)) {
				return false;
			}
			BaseEvent baseEvent = (BaseEvent) other;
			// areEqual accepts null on either side, so two events wrapping null compare equal.
			if (!Intrinsics.areEqual(this.event, baseEvent.event)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.event.hashCode();
		}

		@Override
		public final String toString() {
			return "Base(messagesViewEvent=" + this.event + ")";
		}
	}

	public static final class FilterOptionChanged extends MessagesEvent {
		public final MessageFilterOption filterOption;

		public FilterOptionChanged(MessageFilterOption filterOption) {
			this.filterOption = filterOption;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FilterOptionChanged)) {
				return false;
			}
			FilterOptionChanged filterOptionChanged = (FilterOptionChanged) other;
			// The filter option is compared with ==, so only the same instance matches.
			return this.filterOption == filterOptionChanged.filterOption;
		}

		@Override
		public final int hashCode() {
			return this.filterOption.hashCode();
		}

		@Override
		public final String toString() {
			return "FilterOptionChanged(filterOption=" + this.filterOption + ")";
		}
	}

	public static final class OpenMenu extends MessagesEvent {
		public final boolean animate;

		/**
		 * The only constructor fixes animate to true, so every OpenMenu built with it animates and
		 * all such instances are equal.
		 */
		public OpenMenu() {
			this.animate = true;
		}

		@Override
		public final boolean equals(Object other) {
			// Identity returns true at the bottom; otherwise both the type and the flag must
			// match.
			if (this != other) {
				if (other instanceof OpenMenu) {
					OpenMenu openMenu = (OpenMenu) other;
					if (this.animate == openMenu.animate) {
						return true;
					}
				}
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.animate ? 1231 : 1237;
		}

		@Override
		public final String toString() {
			return StringJoiner.appendBoolean(")",
					new StringBuilder("OpenMenu(animate="), this.animate);
		}
	}

	public static final class OpenSearch extends MessagesEvent {
		public final long accountId;
		public final long folderId;

		public OpenSearch(long accountId, long folderId) {
			this.accountId = accountId;
			this.folderId = folderId;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof OpenSearch)) {
				return false;
			}
			OpenSearch openSearch = (OpenSearch) other;
			if (this.accountId != openSearch.accountId) {
				return false;
			}
			if (this.folderId != openSearch.folderId) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			long j = this.accountId;
			// Each long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
			// does, then combined as 31*a + b; e.g. accountId 1 and folderId 2 give 31*1 + 2 = 33.
			int i = ((int) (j ^ (j >>> 32))) * 31;
			long j2 = this.folderId;
			return i + ((int) (j2 ^ (j2 >>> 32)));
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder("OpenSearch(accountId=");
			sb.append(this.accountId);
			sb.append(", folderId=");
			return ToStringHelper.appendLong(sb, this.folderId, ")");
		}
	}

	public static final class RequestExit extends MessagesEvent {
		/**
		 * A singleton, but equals still accepts any RequestExit instance, and the fixed hash keeps
		 * the hashes of equal instances equal.
		 */
		public static final RequestExit INSTANCE = new RequestExit();

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof RequestExit)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return -1955615490;
		}

		@Override
		public final String toString() {
			return "RequestExit";
		}
	}
}
