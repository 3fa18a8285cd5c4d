/*
 * Single-method contract that turns a long value into a DataPreload.
 */
package app.time;

import preload.DataPreload;

public interface TimeConverter {
    DataPreload resolve(long value);
}
