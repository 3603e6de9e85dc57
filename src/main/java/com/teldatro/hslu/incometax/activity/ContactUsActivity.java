package com.teldatro.hslu.incometax.activity;

import com.as9.uqg.gdxs.R;

/**
 * The contact page: the text page with the contact text.
 */
public class ContactUsActivity extends AttentionActivity {

    @Override
    public int getTextId() {
        return R.string.contact_text;
    }
}
