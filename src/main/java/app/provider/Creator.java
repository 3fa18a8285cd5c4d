/*
 * Declares a factory whose create method returns an ArrayList; DefaultCreator implements it.
 */
package app.provider;

public interface Creator {
    java.util.ArrayList create();
}
