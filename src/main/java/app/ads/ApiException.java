/*
 * Checked exception pairing its message with a public integer status code.
 */
package app.ads;

public final class ApiException extends Exception {
   public final int statusCode;

   public ApiException(int statusCode, String message) {
      super(message);
      this.statusCode = statusCode;
   }
}
