// Stand-in for EasingInterpolator (com.daasuu.ei), which ShineButton uses at run time and Maven
// Central does not serve: an Interpolator for an Ease curve.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {

    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        // QUART_OUT: fast start, slowing to a stop.
        float t = 1 - input;
        return 1 - t * t * t * t;
    }
}
