/*
 * Mutable holder that pairs an int index with a ModelHandle.
 */
package slot;

import models.ModelHandle;

public final class ModelSlot {
    public int index;
    public ModelHandle model;
}
