/*
 * Shows one message screen, chosen by an image id passed in the launching Intent. Its title and
 * text come from ContentHelper, and its flow ad's tag ends with the id's position in
 * NoticeContent.messageIconIds. Both back paths, the back key and the iv_back view, go through
 * exitWithAd, which opens an exit dialog and finishes only on confirm.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;

import app.ads.NoticeContent;
import app.ui.base.AppBaseActivity;
import app.promo.AdManager;
import app.promo.DialogCallback;
import app.shared.base.core.promo.ContentHelper;

public class MessageActivity extends AppBaseActivity {
    /**
     * 图片id
     */
    public int imageId = 0;
    /**
     * Position of imageId in NoticeContent.messageIconIds; it stays 0 when the id is not listed.
     */
    public int imageIndex;
    /**
     * Set while the exit dialog is open, so repeated back presses do not stack dialogs; both
     * callbacks clear it.
     */
    public boolean closing = false;

    public static void startActivity(Context mContext, int image) {
        Intent intent = new Intent(mContext, MessageActivity.class);
        intent.putExtra("image", image);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }


    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_message_title)
    public TextView tv_message_title;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.flt_ad)
    public FrameLayout flt_ad;

    public final void exitWithAd() {
        if (closing) return;
        closing = true;
        // The dialog key is offset by the image position, so an image at index 3 uses key 13.
        AdManager.showExitDialog(this, 10 + imageIndex, new DialogCallback() {
            @Override
            public void onConfirm() {
                closing = false;
                finish();
            }

            @Override
            public void onCancel() {
                closing = false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        exitWithAd();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adjustTopHeight(iv_screen);
        imageIndex = 0;
        imageId = getIntent().getIntExtra("image", 0);

        // There is no break, so if an id appears more than once the last matching index wins.
        for (int i = 0; i < NoticeContent.messageIconIds.length; i++) {
            if (NoticeContent.messageIconIds[i] == imageId) {
                imageIndex = i;
            }
        }

        AdManager.showFlowAd(this, flt_ad, iv_close, 32, "DeductionsFoSpecificActivity" + imageIndex);

        tv_message_title.setText(ContentHelper.getMessageTitle(imageId));
        tv_message.setText(ContentHelper.getMessageText(imageId));

        setClickListeners(new int[]{R.id.iv_back}, v -> exitWithAd());

        AdManager.pageAdShown = false;

    }

}
