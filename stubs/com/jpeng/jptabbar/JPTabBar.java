package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small working replacement for the tab bar library (on no registry that this build reaches): a
 * bottom bar of equal tabs that generate() builds from the titles and the normal and selected
 * icons. A tap selects its tab and tells the listener, unless onInterruptSelect says no;
 * setSelectTab only marks a tab selected.
 */
public class JPTabBar extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#E53935");
    private static final int NORMAL_COLOR = Color.parseColor("#757575");

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private OnTabSelectListener listener;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setNormalIcons(int[] normalIcons) {
        this.normalIcons = normalIcons;
    }

    public void setSelectedIcons(int[] selectedIcons) {
        this.selectedIcons = selectedIcons;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void generate() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            int index = i;
            tab.setOnClickListener(v -> {
                if (listener != null && listener.onInterruptSelect(index)) {
                    return;
                }
                setSelectTab(index);
                if (listener != null) {
                    listener.onTabSelect(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectTab(0);
    }

    public void setSelectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, selected ? selectedIcons[i] : normalIcons[i], 0, 0);
        }
    }
}
