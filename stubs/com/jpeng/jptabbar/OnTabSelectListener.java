package com.jpeng.jptabbar;

/**
 * Small working replacement for the tab bar library's listener (the library is on no registry
 * that this build reaches).
 */
public interface OnTabSelectListener {
    /** True keeps the tapped tab from being selected. */
    boolean onInterruptSelect(int index);

    void onTabSelect(int index);
}
