/*
 * Holds one segment of an animation: a start and end value, the frames where the segment begins
 * and ends, and the interpolators that shape the change between them. getStartProgress and
 * getEndProgress turn those frames into fractions of the composition's length. Each computes its
 * fraction once and caches it in startProgress or endProgress, and containsProgress relies on both
 * to test whether a progress value falls inside the segment. A keyframe built from a single value
 * has no composition, spans 0 to 1 and counts as static.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.util.Utils;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    public final LottieComposition composition;
    public final T startValue;
    /**
     * endValue and endFrame are not final, so they can be set after construction. getEndProgress
     * caches its result on the first call, so changing endFrame after that no longer alters the
     * end progress.
     */
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;

    // Sentinel values marking these fields as not set yet.
    public float unsetStartX = -3.9876458E06F;
    public float unsetEndX = -3.9876458E06F;
    public int unsetStartFrame = 784923401;
    public int unsetEndFrame = 784923401;
    // Cached progress values; Float.MIN_VALUE means not computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startPoint = null;
    public PointF endPoint = null;

    /**
     * Without a composition the start progress is always 0. Otherwise it is computed once and
     * cached, e.g. startFrame 30, composition.getStartFrame() 10 and composition.getDurationFrames() 40 give (30 - 10) / 40 =
     * 0.5.
     */
    public float getStartProgress() {
        if (this.composition == null) {
            return 0;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getDurationFrames();
        }
        return this.startProgress;
    }

    /**
     * Uses one interpolator for the whole value and leaves the per-axis interpolators null.
     */
    public Keyframe(LottieComposition composition, T t, T t2, Interpolator interpolator, float f, Float f2) {
        this.composition = composition;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Uses separate x and y interpolators and leaves the shared interpolator null. isStatic stays
     * false as long as either axis interpolator is given.
     */
    public Keyframe(LottieComposition composition, T t, T t2, Interpolator interpolator, Interpolator interpolator2, float f, Float f2) {
        this.composition = composition;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = null;
        this.xInterpolator = interpolator;
        this.yInterpolator = interpolator2;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * The composition is null, so progress spans 0 to 1 whatever the frame fields hold. With no
     * interpolator set, the keyframe counts as static.
     */
    public Keyframe(T t) {
        this.composition = null;
        this.startValue = t;
        this.endValue = t;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * The range is half-open: with start 0.5 and end 1.0, progress 0.5 is inside but 1.0 is not,
     * so a single-value keyframe never contains exactly 1.0.
     */
    public boolean containsProgress(float f) {
        return f >= getStartProgress() && f < getEndProgress();
    }

    /**
     * A null endFrame ends at 1.0. Otherwise the duration is added to the start progress, e.g.
     * start 0.5, endFrame 50, startFrame 30 and getDurationFrames() 40 give 0.5 + 20 / 40 = 1.0.
     */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            this.endProgress = this.endFrame == null ? 1.0f : getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / this.composition.getDurationFrames());
        }
        return this.endProgress;
    }

    public boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    public Keyframe(LottieComposition composition, T t, T t2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.composition = composition;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Lists only the shared interpolator and leaves out the x and y interpolators.
     */
    @Override
    public String toString() {
        return Utils.newBuilderWithString("Keyframe{startValue=").append(this.startValue).append(", endValue=").append(this.endValue).append(", startFrame=").append(this.startFrame).append(", endFrame=").append(this.endFrame).append(", interpolator=").append(this.interpolator).append('}').toString();
    }
}
