/*
 * Load callback that, once loading finishes and the fragment is still added, calls
 * MaterialsFragment.triggerDownload; showSplash and load errors are ignored.
 */
package app.ui.fragment;

import app.promo.LoadCallback;

import com.teldatro.hslu.incometax.fragment.MaterialsFragment;

public class MaterialsCallback implements LoadCallback {
    public final MaterialsFragment fragment;

    public MaterialsCallback(MaterialsFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onLoadFinish(boolean showSplash) {
        if (!fragment.isAdded()) {
            return;
        }
        MaterialsFragment.triggerDownload(fragment);
    }

    @Override
    public void onLoadError() {

    }
}
