package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Small working replacement for the dialog-layer library (on no registry that this build
 * reaches): a layer laid over the activity's decor view, dimmed around its content, with the
 * content's gravity, its cancel rules, in and out animators, data binders and click listeners by
 * view id. b() shows it, a() dismisses it and c(id) finds a view in its content.
 */
public class d_2 {
    private final Activity activity;
    private int layoutId;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnKeyBack = true;
    private long animDuration = 300L;
    private f_2.m_2 animator;
    private f_2.p visibleListener;
    private final List<f_2.n_2> binders = new ArrayList<>();
    private final SparseArray<f_2.o_2> clickListeners = new SparseArray<>();
    private FrameLayout root;
    private View content;
    private boolean dismissing;

    private d_2(Activity activity) {
        this.activity = activity;
    }

    public static d_2 a(Activity activity) {
        return new d_2(activity);
    }

    /** The content layout. */
    public d_2 b(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Whether a tap outside the content dismisses the layer. */
    public d_2 b(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** Whether the back key dismisses the layer. */
    public d_2 a(boolean cancelable) {
        cancelableOnKeyBack = cancelable;
        return this;
    }

    /** The dim colour around the content. */
    public d_2 a(int color) {
        backgroundColor = color;
        return this;
    }

    public d_2 d(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The duration of the in and out animators. */
    public d_2 a(long duration) {
        animDuration = duration;
        return this;
    }

    public d_2 a(f_2.p listener) {
        visibleListener = listener;
        return this;
    }

    public d_2 a(f_2.n_2 binder) {
        binders.add(binder);
        return this;
    }

    public d_2 a(f_2.m_2 animator) {
        this.animator = animator;
        return this;
    }

    public d_2 a(f_2.o_2 listener, int id, int... ids) {
        clickListeners.put(id, listener);
        for (int other : ids) {
            clickListeners.put(other, listener);
        }
        return this;
    }

    public d_2 a(int id, f_2.o_2 listener) {
        return a(listener, id);
    }

    /** Views whose click dismisses the layer. */
    public d_2 a(int id, int... ids) {
        return a((layer, view) -> layer.a(), id, ids);
    }

    public <V extends View> V c(int id) {
        return content.findViewById(id);
    }

    /** Shows the layer. */
    public void b() {
        root = new FrameLayout(activity);
        root.setBackgroundColor(backgroundColor);
        root.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                a();
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !cancelableOnKeyBack) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                a();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(layoutId, root, false);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        content.setClickable(true);
        root.addView(content);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(root,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.requestFocus();
        for (int i = 0; i < clickListeners.size(); i++) {
            f_2.o_2 listener = clickListeners.valueAt(i);
            content.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.a(this, v));
        }
        for (f_2.n_2 binder : binders) {
            binder.a(this);
        }
        if (visibleListener != null) {
            visibleListener.b(this);
        }
        if (animator != null) {
            Animator in = animator.a(content);
            in.setDuration(animDuration);
            in.start();
        }
    }

    /** Dismisses the layer, after its out animator when it has one. */
    public void a() {
        if (root == null || dismissing) {
            return;
        }
        dismissing = true;
        if (animator == null) {
            remove();
            return;
        }
        Animator out = animator.b(content);
        out.setDuration(animDuration);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        out.start();
    }

    private void remove() {
        ((ViewGroup) root.getParent()).removeView(root);
        if (visibleListener != null) {
            visibleListener.a(this);
        }
    }
}
