/*
 * Stand-in for the ML Kit library (com.google.mlkit), which no package registry here serves; written
 * from the app's calls. A model that RemoteModelManager downloads, checks and deletes.
 */
package com.google.mlkit.common.model;

public abstract class RemoteModel {
}
