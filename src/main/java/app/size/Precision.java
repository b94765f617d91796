/*
 * Lists two precision levels, EXACT and INEXACT, as plain enum constants.
 */
package app.size;

public enum Precision {
   EXACT,
   INEXACT;
}
