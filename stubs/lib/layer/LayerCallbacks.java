package lib.layer;

import android.animation.Animator;
import android.view.View;

/**
 * Small working replacement for the dialog-layer library's listener types (the library is on no
 * registry that this build reaches).
 */
public class LayerCallbacks {
    /** Told onShow when the layer shows and onDismiss when it is dismissed. */
    public interface OnVisibleChangeListener {
        void onDismiss(DialogLayer layer);

        void onShow(DialogLayer layer);
    }

    /** Gives the content's animator in and out. */
    public interface AnimatorCreator {
        Animator createInAnimator(View content);

        Animator createOutAnimator(View content);
    }

    /** Fills the layer's views once it is shown. */
    public interface DataBinder {
        void bind(DialogLayer layer);
    }

    /** A click on one of the layer's views. */
    public interface OnClickListener {
        void onClick(DialogLayer layer, View view);
    }
}
