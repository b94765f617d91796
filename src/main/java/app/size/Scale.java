/*
 * Lists two scaling modes, FILL and FIT, as plain enum constants.
 */
package app.size;

public enum Scale {
   FILL,
   FIT;
}
