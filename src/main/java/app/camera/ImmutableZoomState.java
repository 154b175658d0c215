/*
 * Immutable value holding the four zoom readings of AbstractZoomState. Equality, hashing and a
 * readable string are all built from those four floats.
 */
package app.camera;

import androidx.annotation.NonNull;

final class ImmutableZoomState extends AbstractZoomState {
    private final float linearZoom;
    private final float maxZoomRatio;
    private final float minZoomRatio;
    private final float zoomRatio;

    /**
     * Arguments come in the order zoom, max, min, linear, which differs from the field declaration
     * order. Callers must pass the maximum before the minimum.
     */
    ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float getMaxZoomRatio() {
        return this.maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return this.minZoomRatio;
    }

    @Override
    public float getZoomRatio() {
        return this.zoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return this.linearZoom;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractZoomState) {
            AbstractZoomState that = (AbstractZoomState) o;
            // floatToIntBits compares exact bit patterns, so NaN equals NaN here while 0.0f and
            // -0.0f differ, unlike ==. It accepts any AbstractZoomState and reads the other side
            // through its getters.
            return (Float.floatToIntBits(this.zoomRatio) != Float.floatToIntBits(that.getZoomRatio()) || Float.floatToIntBits(this.maxZoomRatio) != Float.floatToIntBits(that.getMaxZoomRatio()) || Float.floatToIntBits(this.minZoomRatio) != Float.floatToIntBits(that.getMinZoomRatio()) || Float.floatToIntBits(this.linearZoom) != Float.floatToIntBits(that.getLinearZoom())) ? false : true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same bit patterns as equals, so two equal instances of this class get the same
        // hash. Each step multiplies the running value by 1000003 and XORs in the next field, in
        // the order zoom, max, min, linear.
        return ((((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    @NonNull
    public String toString() {
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
