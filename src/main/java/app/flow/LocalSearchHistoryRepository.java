package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedList;

/**
 * Every method takes the continuation last and returns an untyped Object.
 */
public interface LocalSearchHistoryRepository {
    Object addContact(String contact, String label, ContinuationImpl continuation);
    Object getContactList(Integer limit, String query, ContinuationImpl continuation);
    Object removeContacts(LinkedList contacts, ContinuationImpl continuation);
}
