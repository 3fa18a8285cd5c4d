/*
 * Declares three suspending contact operations: add a contact with a label, list contacts by a
 * boxed limit and query, and remove a list of contacts. Each returns Object and takes a
 * Continuation.
 */
package app.flow;

import app.searchhistory.LocalSearchHistoryContact;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.LinkedList;
import java.util.List;

public interface LocalSearchHistoryRepository {
    Object addContact(String contact, String label, Continuation<? super Unit> continuation);
    Object getContactList(Integer limit, String query, Continuation<? super List<LocalSearchHistoryContact>> continuation);
    Object removeContacts(LinkedList<String> contacts, Continuation<? super Unit> continuation);
}
