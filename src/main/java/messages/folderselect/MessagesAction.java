/*
 * Defines the actions the folder-select messages screen sends as a small family of value types.
 * BaseAction wraps a MessageListAction and is the only subtype that overrides getAction, so the
 * others report null. The rest carry a folder, a drawer state or a search flag, and compare and
 * hash by that value alone. EmptyAction is a shared singleton with no state.
 */
package messages.folderselect;

import drawer.DrawerState;

import app.filetype.NavigationState;

import app.messagelist.MessageListAction;
import app.messagelist.SelectionStateProvider;

import app.text.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiEvent;

public abstract class MessagesAction implements UiEvent, SelectionStateProvider {
	/**
	 * Returns null for every subtype except BaseAction.
	 */
	public MessageListAction getAction() {
		return null;
	}

	public static final class BaseAction extends MessagesAction {
		public final MessageListAction action;

		public BaseAction(MessageListAction action) {
			this.action = action;
		}

		@Override
		public final MessageListAction getAction() {
			return this.action;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof BaseAction)) {
				return false;
			}
			BaseAction baseAction = (BaseAction) other;
			// Kotlin's areEqual compares with equals and accepts null on either side.
			if (!Intrinsics.areEqual(this.action, baseAction.action)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.action.hashCode();
		}

		@Override
		public final String toString() {
			return "Base(messagesViewAction=" + this.action + ")";
		}
	}

	/**
	 * Has no equals override, so identity decides; ClickRouter sends this shared INSTANCE.
	 */
	public static final class EmptyAction extends MessagesAction {
		public static final EmptyAction INSTANCE = new EmptyAction();
	}

	public static final class FolderSelected extends MessagesAction {
		public final NavigationState.FolderState homeData;

		public FolderSelected(NavigationState.FolderState homeData) {
			this.homeData = homeData;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof FolderSelected)) {
				return false;
			}
			FolderSelected selected = (FolderSelected) other;
			// Equality and hash follow homeData alone, so two selections of an equal folder count
			// as the same action.
			if (!Intrinsics.areEqual(this.homeData, selected.homeData)) {
				return false;
			}
			return true;
		}

		@Override
		public final int hashCode() {
			return this.homeData.hashCode();
		}

		@Override
		public final String toString() {
			return "FolderSelected(homeData=" + this.homeData + ")";
		}
	}

	public static final class MenuStateChanged extends MessagesAction {
		public final DrawerState menuState;

		public MenuStateChanged(DrawerState menuState) {
			this.menuState = menuState;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof MenuStateChanged)) {
				return false;
			}
			MenuStateChanged menuStateChanged = (MenuStateChanged) other;
			// Compared with ==, so two distinct DrawerState objects with equal content are not
			// equal.
			return this.menuState == menuStateChanged.menuState;
		}

		@Override
		public final int hashCode() {
			return this.menuState.hashCode();
		}

		@Override
		public final String toString() {
			return "MenuStateChanged(menuState=" + this.menuState + ")";
		}
	}

	public static final class SearchStateChanged extends MessagesAction {
		public final boolean isSearchOpened;

		public SearchStateChanged(boolean isSearchOpened) {
			this.isSearchOpened = isSearchOpened;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof SearchStateChanged)) {
				return false;
			}
			SearchStateChanged searchStateChanged = (SearchStateChanged) other;
			return this.isSearchOpened == searchStateChanged.isSearchOpened;
		}

		@Override
		public final int hashCode() {
			// 1231 and 1237 are the values Boolean.hashCode returns for true and false, which
			// keeps the hash consistent with the boolean equality above.
			return this.isSearchOpened ? 1231 : 1237;
		}

		@Override
		public final String toString() {
			return StringJoiner.appendBoolean(")",
					new StringBuilder("SearchStateChanged(isSearchOpened="), this.isSearchOpened);
		}
	}
}
