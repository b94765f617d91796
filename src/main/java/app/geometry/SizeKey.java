/*
 * Keys on a Float value and a config. Two keys are equal when both parts match, and the hash is
 * config.hashCode() plus 961 times value.hashCode().
 */
package app.geometry;

public final class SizeKey {
    public final Float value;

    public SizeConfig config;

    public SizeKey(Float f, SizeConfig sizeConfig) {
        this.value = f;
        this.config = sizeConfig;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SizeKey)) {
            return false;
        }
        SizeKey sizeKey = (SizeKey) obj;
        // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f; value must be
        // non-null here.
        if (!sizeKey.value.equals(this.value) || !kotlin.jvm.internal.Intrinsics.areEqual(sizeKey.config, this.config)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.config.hashCode() + CommonUtils.hashCombine(0, this.value.hashCode() * 31, 31);
    }
}
