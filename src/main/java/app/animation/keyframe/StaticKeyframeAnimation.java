/*
 * Replaces keyframes with one fixed value: e() asks the callback in field e, passing that value as
 * both start and end plus the last progress set by h. f ignores its keyframe and returns e(), and
 * g reaches the base class only when field e is non-null.
 */
package app.animation.keyframe;

import java.util.Collections;

import app.animation.keyframe.a;

public class StaticKeyframeAnimation<K, A> extends a<K, A> {
    public final A staticValue;

    public StaticKeyframeAnimation(w1.a.a.f0.c<A> valueCallback, A staticValue) {
        super(Collections.emptyList());
        i(valueCallback);
        this.staticValue = staticValue;
    }

    @Override
    public void h(float progress) {
        this.d_4 = progress;
    }

    @Override
    public float b() {
        return 1.0f;
    }

    @Override
    public A e() {
        w1.a.a.f0.c<A> valueCallback = this.e;
        A value = this.staticValue;
        float progress = this.d_4;
        return valueCallback.a(0.0f, 0.0f, value, value, progress, progress, progress);
    }

    @Override
    public void g() {
        if (this.e != null) {
            super.g();
        }
    }

    @Override
    public A f(w1.a.a.f0.a<K> keyframe, float keyframeProgress) {
        return e();
    }
}
