/*
 * Immutable rectangle described by four float edges. It compares and hashes field by field, and
 * its copy helper takes each edge either from an existing Area or from an argument, chosen by a
 * bit mask.
 */
package app.ads;

public final class Area {
    public static final AreaCompanion Companion = new AreaCompanion();

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    /**
     * Shared default spanning 0.10 to 0.90 across and 0.20 to 0.60 down; the constructor enforces
     * no ordering or range on the edges.
     */
    public static final Area DEFAULT = new Area(0.10F, 0.20F, 0.90F, 0.60F);

    public Area(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Area) {
            Area that = (Area)other;
            // Float.compare rather than == makes NaN equal to NaN and 0.0F differ from -0.0F,
            // matching Float.hashCode, so equal areas always hash alike.
            if (Float.compare(this.left, that.left) != 0) {
                return false;
            } else if (Float.compare(this.top, that.top) != 0) {
                return false;
            } else if (Float.compare(this.right, that.right) != 0) {
                return false;
            } else {
                return Float.compare(this.bottom, that.bottom) == 0;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = Float.hashCode(this.left);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.right);
        return result * 31 + Float.hashCode(this.bottom);
    }

    public String toString() {
        return "Area(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }

    /** Copies {@code area}, keeping its own value for every field whose bit is set in {@code mask}. */
    public static Area copy(Area area, float left, float top, float right, float bottom, int mask) {
        // Bits 1, 2, 4 and 8 select left, top, right and bottom. For example, mask 14 keeps the
        // source's top, right and bottom and takes only the left argument.
        if ((mask & 1) != 0) {
            left = area.left;
        }

        if ((mask & 2) != 0) {
            top = area.top;
        }

        if ((mask & 4) != 0) {
            right = area.right;
        }

        if ((mask & 8) != 0) {
            bottom = area.bottom;
        }

        return new Area(left, top, right, bottom);
    }
}
