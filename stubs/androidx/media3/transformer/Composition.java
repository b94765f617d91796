// Stand-in for androidx.media3.transformer.Composition (media3 is not served on Maven Central):
// sequences mixed together, plus effects over the whole output.
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Composition {
    public final List<EditedMediaItemSequence> sequences;
    public final Effects effects;

    private Composition(List<EditedMediaItemSequence> sequences, Effects effects) {
        this.sequences = sequences;
        this.effects = effects;
    }

    public static final class Builder {
        private final List<EditedMediaItemSequence> sequences;
        private Effects effects = Effects.EMPTY;

        public Builder(List<EditedMediaItemSequence> sequences) {
            if (sequences.isEmpty()) {
                throw new IllegalArgumentException("The composition must contain at least one sequence.");
            }
            this.sequences = Collections.unmodifiableList(new ArrayList<>(sequences));
        }

        public Builder setEffects(Effects effects) {
            this.effects = effects;
            return this;
        }

        public Composition build() {
            return new Composition(sequences, effects);
        }
    }
}
