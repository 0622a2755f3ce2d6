/*
 * Holds the global TRIGGER flag, false by default, that gates DsToast messages.
 */
package com.ixderex;

public class S {
    public static boolean TRIGGER;
}
