package app.cybetra.notes;

/** The (empty) companion of {@link AdpcmWavEncoder}; its tables are static fields of the encoder. */
public final class AdpcmWavEncoderCompanion {
}
