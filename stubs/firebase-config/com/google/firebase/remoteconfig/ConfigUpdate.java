/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no package registry here
 * serves; written from the app's calls. There is no Remote Config server to reach: a fetch completes at
 * once without new values and nothing is activated, so the defaults the app sets, kept in memory, answer
 * every read.
 */
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {

    Set<String> getUpdatedKeys();
}
