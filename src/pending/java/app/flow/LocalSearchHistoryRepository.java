package app.flow;

import i5.d_2;

import java.util.LinkedList;

/**
 * Every method takes the continuation last and returns an untyped Object.
 */
public interface LocalSearchHistoryRepository {
    Object addContact(String contact, String label, d_2 continuation);
    Object getContactList(Integer limit, String query, d_2 continuation);
    Object removeContacts(LinkedList contacts, d_2 continuation);
}
