package m.a.a;

import android.animation.Animator;
import android.view.View;

/**
 * Small working replacement for the dialog-layer library's listener types (the library is on no
 * registry that this build reaches).
 */
public class f_2 {
    /** Told b when the layer shows and a when it is dismissed. */
    public interface p {
        void a(d_2 layer);

        void b(d_2 layer);
    }

    /** Gives the content's animator in (a) and out (b). */
    public interface m_2 {
        Animator a(View content);

        Animator b(View content);
    }

    /** Fills the layer's views once it is shown. */
    public interface n_2 {
        void a(d_2 layer);
    }

    /** A click on one of the layer's views. */
    public interface o_2 {
        void a(d_2 layer, View view);
    }
}
