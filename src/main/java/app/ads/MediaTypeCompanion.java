/*
 * Returns MediaType's serializer, taken from its lazy holder on demand.
 */
package app.ads;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class MediaTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MediaType.lazySerializer).getValue();
    }
}
