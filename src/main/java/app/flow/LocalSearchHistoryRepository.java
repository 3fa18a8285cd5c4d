package app.flow;

import app.searchhistory.LocalSearchHistoryContact;

import java.util.LinkedList;
import java.util.List;

/**
 * Every method takes the continuation last and returns an untyped Object.
 */
public interface LocalSearchHistoryRepository {
    Object addContact(String contact, String label, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    Object getContactList(Integer limit, String query, kotlin.coroutines.Continuation<? super List<LocalSearchHistoryContact>> continuation);
    Object removeContacts(LinkedList<String> contacts, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
