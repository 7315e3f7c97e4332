/*
 * Turns a transform model into separate keyframe animations for anchor point, position, scale,
 * rotation, skew, skew angle, opacity, start opacity and end opacity, and folds their current
 * values into one Android Matrix. The constructor builds each animation from the model's matching
 * field with l() and leaves it null when the model lacks that field. addUpdateListener and
 * addAnimationsTo hook those same animations into a listener and a layer. getMatrix and
 * getMatrixAtProgress both reset and rebuild the single matrix field, so each call overwrites the
 * previous result. applyValueCallback lets a callback drive one property, creating a
 * StaticKeyframeAnimation for some properties the model left empty.
 */
package app.animation.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import app.animation.keyframe.a;
import app.animation.keyframe.c;

public class TransformKeyframes {
    /**
     * The one matrix that both getMatrix and getMatrixAtProgress reset and return, so a caller
     * that keeps the reference sees it overwritten by the next call of either method.
     */
    public final Matrix matrix = new Matrix();
    public a<PointF, PointF> anchorPoint;
    public a<?, PointF> position;
    public a<w1.a.a.f0.d, w1.a.a.f0.d> scale;
    public a<Float, Float> rotation;
    public c skew;
    public final Matrix skewMatrix1;
    public final Matrix skewMatrix2;
    public final Matrix skewMatrix3;
    /**
     * Scratch array of nine row-major values, reused to fill all three skew matrices one after
     * another.
     */
    public final float[] skewValues;
    public c skewAngle;
    public a<Integer, Integer> opacity;
    public a<?, Float> startOpacity;
    public a<?, Float> endOpacity;

    /**
     * Model fields are paired by letter here: a anchor, b position, c scale, d rotation, e
     * opacity, f skew, g skew angle, h start opacity, i end opacity. Skew and skew angle results
     * are cast to c, so an l() that returns another subclass throws ClassCastException.
     */
    public TransformKeyframes(w1.a.a.b0.j.l transformModel) {
        w1.a.a.b0.j.e anchorPointModel = transformModel.a;
        this.anchorPoint = anchorPointModel == null ? null : anchorPointModel.l();
        w1.a.a.b0.j.m<PointF, PointF> positionAnimation = transformModel.b;
        this.position = positionAnimation == null ? null : positionAnimation.l();
        w1.a.a.b0.j.g scaleKeyframeAnimation = transformModel.c;
        this.scale = scaleKeyframeAnimation == null ? null : scaleKeyframeAnimation.l();
        w1.a.a.b0.j.b rotationKeyframeAnimation = transformModel.d;
        this.rotation = rotationKeyframeAnimation == null ? null : rotationKeyframeAnimation.l();
        w1.a.a.b0.j.b skewAnimation = transformModel.f;
        this.skew = skewAnimation == null ? null : (c) skewAnimation.l();
        c scalarKeyframeAnimation = this.skew;
        // The three skew matrices and the scratch array are allocated only when a skew animation
        // exists; getMatrix reads them only inside its skew != null branch.
        if (scalarKeyframeAnimation != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.skewValues = null;
        }
        w1.a.a.b0.j.b floatModel = transformModel.g;
        this.skewAngle = floatModel == null ? null : (c) floatModel.l();
        w1.a.a.b0.j.d opacityAnimation = transformModel.e;
        // Without an opacity model this field keeps its default null, the same value the other
        // branches assign explicitly.
        if (opacityAnimation != null) {
            this.opacity = opacityAnimation.l();
        }
        w1.a.a.b0.j.b startOpacityAnimation = transformModel.h;
        if (startOpacityAnimation != null) {
            this.startOpacity = startOpacityAnimation.l();
        } else {
            this.startOpacity = null;
        }
        w1.a.a.b0.j.b endOpacityAnimation = transformModel.i;
        if (endOpacityAnimation != null) {
            this.endOpacity = endOpacityAnimation.l();
        } else {
            this.endOpacity = null;
        }
    }

    /**
     * Adds the same listener to the a_5 collection of every animation that is present and skips
     * absent ones; the opacity animations are included even though neither matrix method reads
     * them.
     */
    public void addUpdateListener(a.b listener) {
        a<Integer, Integer> baseKeyframeAnimation = this.opacity;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.a_5.add(listener);
        }
        a<?, Float> baseKeyframeAnimation2 = this.startOpacity;
        if (baseKeyframeAnimation2 != null) {
            baseKeyframeAnimation2.a_5.add(listener);
        }
        a<?, Float> baseKeyframeAnimation3 = this.endOpacity;
        if (baseKeyframeAnimation3 != null) {
            baseKeyframeAnimation3.a_5.add(listener);
        }
        a<PointF, PointF> baseKeyframeAnimation4 = this.anchorPoint;
        if (baseKeyframeAnimation4 != null) {
            baseKeyframeAnimation4.a_5.add(listener);
        }
        a<?, PointF> baseKeyframeAnimation5 = this.position;
        if (baseKeyframeAnimation5 != null) {
            baseKeyframeAnimation5.a_5.add(listener);
        }
        a<w1.a.a.f0.d, w1.a.a.f0.d> baseKeyframeAnimation6 = this.scale;
        if (baseKeyframeAnimation6 != null) {
            baseKeyframeAnimation6.a_5.add(listener);
        }
        a<Float, Float> baseKeyframeAnimation7 = this.rotation;
        if (baseKeyframeAnimation7 != null) {
            baseKeyframeAnimation7.a_5.add(listener);
        }
        a baseKeyframeAnimation8 = this.skew;
        if (baseKeyframeAnimation8 != null) {
            baseKeyframeAnimation8.a_5.add(listener);
        }
        a baseKeyframeAnimation9 = this.skewAngle;
        if (baseKeyframeAnimation9 != null) {
            baseKeyframeAnimation9.a_5.add(listener);
        }
    }

    /**
     * Each pre-operation multiplies on the right, so points go through the steps in reverse code
     * order: shifted by minus the anchor, then scaled, skewed, rotated, and finally translated by
     * position. Steps whose value is the identity (zero offset, zero angle, scale 1 on both axes)
     * are skipped. The returned object is the shared matrix field, not a copy.
     */
    public Matrix getMatrix() {
        float tan;
        this.matrix.reset();
        a<?, PointF> baseKeyframeAnimation = this.position;
        if (baseKeyframeAnimation != null) {
            PointF positionValue = baseKeyframeAnimation.e();
            if (positionValue.x != 0.0f || positionValue.y != 0.0f) {
                this.matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        a<Float, Float> baseKeyframeAnimation2 = this.rotation;
        if (baseKeyframeAnimation2 != null) {
            // A StaticKeyframeAnimation is read through e(), which goes through its callback; any
            // other rotation animation is cast to c and read with j(), so a non-static rotation
            // that is not a c throws ClassCastException.
            if (baseKeyframeAnimation2 instanceof StaticKeyframeAnimation) {
                tan = baseKeyframeAnimation2.e().floatValue();
            } else {
                tan = ((c) baseKeyframeAnimation2).j();
            }
            if (tan != 0.0f) {
                this.matrix.preRotate(tan);
            }
        }
        if (this.skew != null) {
            c floatKeyframeAnimation = this.skewAngle;
            // Both trig values use 90 minus the skew angle. With no skew-angle animation the
            // defaults cos 0 and sin 1 equal those of angle 0; an angle of 90 gives cos 1 and sin
            // 0.
            float fCos = floatKeyframeAnimation == null ? 0.0f : (float) Math.cos(Math.toRadians(90.0f - floatKeyframeAnimation.j()));
            c floatKeyframeAnimation2 = this.skewAngle;
            float fSin = floatKeyframeAnimation2 == null ? 1.0f : (float) Math.sin(Math.toRadians(90.0f - floatKeyframeAnimation2.j()));
            float fTan = (float) Math.tan(Math.toRadians(this.skew.j()));
            // Rotate onto the skew axis, shear along it, then rotate back.
            resetSkewValues();
            // Matrix.setValues reads a row-major 3×3 array, so indices 0, 1 and 3, 4 form the
            // top-left 2×2 block and index 8 the bottom-right 1. Here the rows are [c, s] and [−s,
            // c].
            float[] fArr = this.skewValues;
            fArr[0] = fCos;
            fArr[1] = fSin;
            float f = -fSin;
            fArr[3] = f;
            fArr[4] = fCos;
            fArr[8] = 1.0f;
            this.skewMatrix1.setValues(fArr);
            // The array must be cleared before each reuse because each fill writes only some
            // entries and would otherwise keep the previous matrix's values.
            resetSkewValues();
            float[] fArr2 = this.skewValues;
            fArr2[0] = 1.0f;
            fArr2[3] = fTan;
            fArr2[4] = 1.0f;
            fArr2[8] = 1.0f;
            // The shear matrix has rows [1, 0] and [tan, 1], so before the outer rotations it adds
            // tan·x to y.
            this.skewMatrix2.setValues(fArr2);
            resetSkewValues();
            float[] fArr3 = this.skewValues;
            fArr3[0] = fCos;
            fArr3[1] = f;
            fArr3[3] = fSin;
            fArr3[4] = fCos;
            fArr3[8] = 1.0f;
            // The rows are [c, −s] and [s, c], the inverse of the first rotation.
            this.skewMatrix3.setValues(fArr3);
            // skewMatrix2 becomes m2·m1 and skewMatrix3 becomes m3·m2·m1, so points pass through
            // m1, then the shear, then m3. For example, with no skew angle (c 0, s 1) and skew 45
            // (tan 1), m1 = [[0,1],[−1,0]], shear [[1,0],[1,1]] and m3 = [[0,−1],[1,0]] give
            // [[1,−1],[0,1]], mapping (x, y) to (x − y, y).
            this.skewMatrix2.preConcat(this.skewMatrix1);
            this.skewMatrix3.preConcat(this.skewMatrix2);
            this.matrix.preConcat(this.skewMatrix3);
        }
        a<w1.a.a.f0.d, w1.a.a.f0.d> baseKeyframeAnimation3 = this.scale;
        if (baseKeyframeAnimation3 != null) {
            w1.a.a.f0.d result = baseKeyframeAnimation3.e();
            if (result.a != 1.0f || result.b != 1.0f) {
                this.matrix.preScale(result.a, result.b);
            }
        }
        a<PointF, PointF> baseKeyframeAnimation4 = this.anchorPoint;
        if (baseKeyframeAnimation4 != null) {
            PointF anchorValue = baseKeyframeAnimation4.e();
            if (anchorValue.x != 0.0f || anchorValue.y != 0.0f) {
                // The anchor is negated so that the anchor point moves to the origin before scale,
                // skew, rotation and position act on it.
                this.matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
        }
        return this.matrix;
    }

    /**
     * Builds a partial transform for a progress value with no clamping: position scaled linearly,
     * scale raised to the power progress, and rotation scaled about the anchor point; skew is not
     * applied. Example: position (10, 20), scale 4, rotation 90 and progress 0.5 give translate
     * (5, 10), scale 2 and rotate 45. Progress 0 yields the identity. A negative scale with
     * fractional progress makes Math.pow return NaN.
     */
    public Matrix getMatrixAtProgress(float progress) {
        a<?, PointF> baseKeyframeAnimation = this.position;
        PointF positionValue = baseKeyframeAnimation == null ? null : baseKeyframeAnimation.e();
        a<w1.a.a.f0.d, w1.a.a.f0.d> baseKeyframeAnimation2 = this.scale;
        w1.a.a.f0.d scaleValue = baseKeyframeAnimation2 == null ? null : baseKeyframeAnimation2.e();
        this.matrix.reset();
        if (positionValue != null) {
            this.matrix.preTranslate(positionValue.x * progress, positionValue.y * progress);
        }
        if (scaleValue != null) {
            double d = progress;
            this.matrix.preScale((float) Math.pow(scaleValue.a, d), (float) Math.pow(scaleValue.b, d));
        }
        a<Float, Float> baseKeyframeAnimation3 = this.rotation;
        if (baseKeyframeAnimation3 != null) {
            float rotationValue = baseKeyframeAnimation3.e().floatValue();
            a<PointF, PointF> baseKeyframeAnimation4 = this.anchorPoint;
            PointF anchorValue = baseKeyframeAnimation4 != null ? baseKeyframeAnimation4.e() : null;
            this.matrix.preRotate(rotationValue * progress, anchorValue == null ? 0.0f : anchorValue.x, anchorValue != null ? anchorValue.y : 0.0f);
        }
        return this.matrix;
    }

    /**
     * Every field is passed to layer.e in a fixed order, null ones included; this method does no
     * filtering.
     */
    public void addAnimationsTo(w1.a.a.b0.l.b layer) {
        layer.e(this.opacity);
        layer.e(this.startOpacity);
        layer.e(this.endOpacity);
        layer.e(this.anchorPoint);
        layer.e(this.position);
        layer.e(this.scale);
        layer.e(this.rotation);
        layer.e(this.skew);
        layer.e(this.skewAngle);
    }

    /**
     * Clears all nine entries so the next fill in getMatrix starts from zeros.
     */
    public final void resetSkewValues() {
        for (int i = 0; i < 9; i++) {
            this.skewValues[i] = 0.0f;
        }
    }

    /**
     * Compares property by identity with the p constants. For anchor point, position, scale,
     * rotation and opacity, a missing animation is replaced by a StaticKeyframeAnimation that
     * wraps the callback around a starting value: a new PointF, a new default w1.a.a.f0.d, 0, or
     * 100. An existing animation just receives the callback through i. Start opacity, end opacity,
     * skew and skew angle are handled only when their animation already exists; otherwise the call
     * falls through the later tests and, with distinct keys, returns false, as it does for any
     * unknown property.
     */
    public <T> boolean applyValueCallback(T property, w1.a.a.f0.c<T> callback) {
        a baseKeyframeAnimation;
        if (property == w1.a.a.p.e) {
            a<PointF, PointF> baseKeyframeAnimation2 = this.anchorPoint;
            if (baseKeyframeAnimation2 == null) {
                this.anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            baseKeyframeAnimation = baseKeyframeAnimation2;
        } else if (property == w1.a.a.p.f) {
            a<?, PointF> baseKeyframeAnimation3 = this.position;
            if (baseKeyframeAnimation3 == null) {
                this.position = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }
            baseKeyframeAnimation = baseKeyframeAnimation3;
        } else if (property == w1.a.a.p.k) {
            a<w1.a.a.f0.d, w1.a.a.f0.d> baseKeyframeAnimation4 = this.scale;
            if (baseKeyframeAnimation4 == null) {
                this.scale = new StaticKeyframeAnimation(callback, new w1.a.a.f0.d());
                return true;
            }
            baseKeyframeAnimation = baseKeyframeAnimation4;
        } else if (property == w1.a.a.p.l) {
            a<Float, Float> baseKeyframeAnimation5 = this.rotation;
            if (baseKeyframeAnimation5 == null) {
                this.rotation = new StaticKeyframeAnimation(callback, Float.valueOf(0.0f));
                return true;
            }
            baseKeyframeAnimation = baseKeyframeAnimation5;
        } else if (property == w1.a.a.p.c) {
            a<Integer, Integer> opacityAnimation = this.opacity;
            if (opacityAnimation == null) {
                this.opacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
            baseKeyframeAnimation = opacityAnimation;
        } else if (property == w1.a.a.p.y && (baseKeyframeAnimation = this.startOpacity) != null) {
            if (baseKeyframeAnimation == null) {
                this.startOpacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
        } else if (property == w1.a.a.p.z && (baseKeyframeAnimation = this.endOpacity) != null) {
            if (baseKeyframeAnimation == null) {
                this.endOpacity = new StaticKeyframeAnimation(callback, 100);
                return true;
            }
        } else if (property == w1.a.a.p.m && (baseKeyframeAnimation = this.skew) != null) {
            if (baseKeyframeAnimation == null) {
                this.skew = new c(Collections.singletonList(new w1.a.a.f0.a<>(Float.valueOf(0.0f))));
            }
            baseKeyframeAnimation = this.skew;
        } else {
            if (property != w1.a.a.p.n || (baseKeyframeAnimation = this.skewAngle) == null) {
                return false;
            }
            if (baseKeyframeAnimation == null) {
                this.skewAngle = new c(Collections.singletonList(new w1.a.a.f0.a<>(Float.valueOf(0.0f))));
            }
            baseKeyframeAnimation = this.skewAngle;
        }
        // This is reached only when an existing animation was found, and it swaps that animation's
        // callback without replacing the animation itself.
        baseKeyframeAnimation.i(callback);
        return true;
    }
}
