/*
 * zoomIn scales 0.8 to 1 while fading in; zoomOut reverses both.
 */
package lib.layer;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Small working replacement for the dialog-layer library's animators: zoom and fade, in and out.
 */
public class LayerAnimators {

    public static Animator zoomIn(View view) {
        return zoomAlpha(view, 0.8f, 1f, 0f, 1f);
    }

    public static Animator zoomOut(View view) {
        return zoomAlpha(view, 1f, 0.8f, 1f, 0f);
    }

    private static Animator zoomAlpha(View view, float fromScale, float toScale, float fromAlpha, float toAlpha) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, fromScale, toScale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, fromScale, toScale),
                PropertyValuesHolder.ofFloat(View.ALPHA, fromAlpha, toAlpha));
    }
}
