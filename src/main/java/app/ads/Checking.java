package app.ads;

/**
 * Status while the release list is fetched and compared with this build. There is only one.
 */
public final class Checking implements CheckStatus {
   public static final Checking INSTANCE = new Checking();

   private Checking() {
   }

   public String toString() {
      return "Checking";
   }
}
