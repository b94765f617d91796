// Stand-in for the supplier that media3's DefaultMediaSourceFactory makes for a factory class with
// a no-argument constructor (a lambda that R8 turned into a class; media3 is not served on Maven
// Central).
package reflect;

import androidx.media3.exoplayer.source.MediaSource;
import com.google.common.base.Supplier;

public final class ReflectiveFactory implements Supplier<MediaSource.Factory> {

    private final int kind;
    private final Class<?> factoryClass;

    public ReflectiveFactory(int kind, Class<?> factoryClass) {
        this.kind = kind;
        this.factoryClass = factoryClass;
    }

    @Override
    public MediaSource.Factory get() {
        try {
            return (MediaSource.Factory) factoryClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
