/*
 * Exposes one static list of reason pairs, built once when the class loads.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Pair;

/** Report reason codes paired with their display labels. */
public abstract class ReportReasons {
   /**
    * Five pairs in display order; each first element is the code and each second the label.
    */
   public static final List reasons = CollectionsKt.listOf(new Pair[]{new Pair("spam", "Spam"),
           new Pair("abuse", "Harassment or hate"), new Pair("sexual", "Sexual content"),
           new Pair("violence", "Violence or harm"), new Pair("other", "Something else")});
}
