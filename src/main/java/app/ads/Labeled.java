package app.ads;

import app.cybetra.core.OutboxOpCompanion;

/**
 * Types exposing a text label. Companion refers to OutboxOpCompanion's single instance.
 */
public interface Labeled {
   OutboxOpCompanion Companion = OutboxOpCompanion.INSTANCE;

   String label();
}
