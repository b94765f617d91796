package app.ads;

/**
 * Status once a checked download has been handed to the package installer. There is only one;
 * how the install ends comes back through AppUpdater$StatusReceiver.
 */
public final class Installing implements CheckStatus {
   public static final Installing INSTANCE = new Installing();

   private Installing() {
   }

   public String toString() {
      return "Installing";
   }
}
