package com.teldatro.hslu.incometax.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.teldatro.hslu.incometax.activity.MessageActivity;

/**
 * A home message card: shows its icon, and a tap opens the message of that icon.
 */
public class HomeMessageView extends ImageView {
    private int imageId;

    public HomeMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> MessageActivity.startActivity(getContext(), imageId));
    }

    public void setImage(int imageId) {
        this.imageId = imageId;
        setImageResource(imageId);
    }
}
