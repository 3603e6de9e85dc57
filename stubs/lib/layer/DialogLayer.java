/*
 * Builds an overlay on the activity's decor view from settings gathered by chained setters. show()
 * inflates the content into a full-screen FrameLayout filled with the background colour, sets
 * click listeners by view id, runs the data binders, tells the visibility listener and starts the
 * in animator. dismiss() does nothing before show(); otherwise it runs the out animator when one
 * is set, then removes the overlay and reports onDismiss. getView works only after show(), since
 * content is null before it.
 */
package lib.layer;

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
 * view id. show() shows it, dismiss() dismisses it and getView(id) finds a view in its content.
 */
public class DialogLayer {
    private final Activity activity;
    private int layoutId;
    private int gravity = Gravity.CENTER;
    private int backgroundColor = Color.TRANSPARENT;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnKeyBack = true;
    private long animDuration = 300L;
    private LayerCallbacks.AnimatorCreator animator;
    private LayerCallbacks.OnVisibleChangeListener visibleListener;
    private final List<LayerCallbacks.DataBinder> binders = new ArrayList<>();
    private final SparseArray<LayerCallbacks.OnClickListener> clickListeners = new SparseArray<>();
    private FrameLayout root;
    private View content;
    private boolean dismissing;

    private DialogLayer(Activity activity) {
        this.activity = activity;
    }

    public static DialogLayer with(Activity activity) {
        return new DialogLayer(activity);
    }

    /** The content layout. */
    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Whether a tap outside the content dismisses the layer. */
    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** Whether the back key dismisses the layer. */
    public DialogLayer cancelableOnKeyBack(boolean cancelable) {
        cancelableOnKeyBack = cancelable;
        return this;
    }

    /** The dim colour around the content. */
    public DialogLayer backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The duration of the in and out animators. */
    public DialogLayer animDuration(long duration) {
        animDuration = duration;
        return this;
    }

    public DialogLayer onVisibleChangeListener(LayerCallbacks.OnVisibleChangeListener listener) {
        visibleListener = listener;
        return this;
    }

    public DialogLayer bindData(LayerCallbacks.DataBinder binder) {
        binders.add(binder);
        return this;
    }

    public DialogLayer contentAnimator(LayerCallbacks.AnimatorCreator animator) {
        this.animator = animator;
        return this;
    }

    public DialogLayer onClick(LayerCallbacks.OnClickListener listener, int id, int... ids) {
        clickListeners.put(id, listener);
        for (int other : ids) {
            clickListeners.put(other, listener);
        }
        return this;
    }

    public DialogLayer onClick(int id, LayerCallbacks.OnClickListener listener) {
        return onClick(listener, id);
    }

    /** Views whose click dismisses the layer. */
    public DialogLayer onClickToDismiss(int id, int... ids) {
        return onClick((layer, view) -> layer.dismiss(), id, ids);
    }

    public <V extends View> V getView(int id) {
        return content.findViewById(id);
    }

    /** Shows the layer. */
    public void show() {
        root = new FrameLayout(activity);
        root.setBackgroundColor(backgroundColor);
        root.setOnClickListener(v -> {
            if (cancelableOnTouchOutside) {
                dismiss();
            }
        });
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !cancelableOnKeyBack) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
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
            LayerCallbacks.OnClickListener listener = clickListeners.valueAt(i);
            content.findViewById(clickListeners.keyAt(i)).setOnClickListener(v -> listener.onClick(this, v));
        }
        for (LayerCallbacks.DataBinder binder : binders) {
            binder.bind(this);
        }
        if (visibleListener != null) {
            visibleListener.onShow(this);
        }
        if (animator != null) {
            Animator in = animator.createInAnimator(content);
            in.setDuration(animDuration);
            in.start();
        }
    }

    /** Dismisses the layer, after its out animator when it has one. */
    public void dismiss() {
        if (root == null || dismissing) {
            return;
        }
        dismissing = true;
        if (animator == null) {
            remove();
            return;
        }
        Animator out = animator.createOutAnimator(content);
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
            visibleListener.onDismiss(this);
        }
    }
}
