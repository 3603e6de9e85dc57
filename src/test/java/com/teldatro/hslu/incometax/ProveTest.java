/*
 * Drives the certificate screen through its two save paths under Robolectric with native graphics,
 * so the written PNG can be decoded and its pixels compared with the bundled picture. openProve
 * walks from the main screen through the detail page to ProveActivity, tapping the watermark
 * dialog's confirm only when ads are on. saved lists the public Pictures folder, which both tests
 * read to prove whether a file was written.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.activity.HomeTopDetailActivity;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.activity.ProveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProveTest extends AppTestSupport {

    /** With ads on, the tip, the video, then the certificate on white in the album. */
    @Test
    public void saveCertificateAfterTipAndVideo() throws IOException {
        // Granted before the tap, so the save goes to the tip and video instead of asking for
        // permission as the refusal test does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProveActivity prove = openProve(true);
        tap(prove.mSaveTv);
        assertEquals(View.VISIBLE, prove.mTipRl.getVisibility());
        assertFalse(prove.mSaveTv.isEnabled());
        // Nothing is written while the tip shows; the file and toast are checked only after 1600
        // ms of looper time in all, in the two steps below.
        assertEquals(0, saved().length);
        idleFor(1000);
        idleFor(600);
        // The toast says the picture was saved to the album.
        assertEquals("已保存到相册", lastToast());

        File[] files = saved();
        assertEquals(1, files.length);
        byte[] png = Files.readAllBytes(files[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        Bitmap certificate = BitmapFactory.decodeResource(prove.getResources(), R.mipmap.prove_pic);
        assertEquals(certificate.getWidth(), picture.getWidth());
        // White at the corner (2,2) shows the certificate is drawn on a white background. The
        // pixel at (150,200) must match both the resource and a fixed teal, so a blank or
        // transparent picture fails.
        assertEquals(Color.WHITE, picture.getPixel(2, 2));
        assertEquals(certificate.getPixel(150, 200), picture.getPixel(150, 200));
        assertEquals(Color.rgb(0, 121, 107), picture.getPixel(150, 200));
    }

    @Test
    public void refusedPermissionSavesNothing() {
        // Run in review state and opened with adsOn false, so openProve taps no watermark confirm.
        remote("reviewState", true);
        ProveActivity prove = openProve(false);
        // No permission was granted, so the save tap must request WRITE_EXTERNAL_STORAGE, as the
        // next line checks.
        tap(prove.mSaveTv);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(prove).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric only records the request, so the denial is fed back by hand with request
        // code 124. The activity must then toast that saving needs storage permission and write
        // nothing.
        prove.onRequestPermissionsResult(124, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("保存完税证明需要存储权限！", lastToast());
        assertEquals(0, saved().length);
        tap(prove.findViewById(R.id.tv_back));
        assertTrue(prove.isFinishing());
    }

    /** Home, more, the certificate entry (with ads on: the watermark dialog's video first). */
    private ProveActivity openProve(boolean adsOn) {
        MainActivity main = startApp();
        tap(onScreen(main, R.id.rtl_more));
        HomeTopDetailActivity detail = follow(main, HomeTopDetailActivity.class);
        tap(onScreen(detail, R.id.iv_prove_internal));
        // With ads on, the image tap first shows the watermark dialog. Confirming it and idling
        // 600 ms lets the video report arrive before ProveActivity is followed.
        if (adsOn) {
            tap(onScreen(detail, R.id.ok_tv));
            idleFor(600);
        }
        return follow(detail, ProveActivity.class);
    }

    /**
     * listFiles gives null when the folder does not exist; an empty array lets callers still check
     * length 0.
     */
    private static File[] saved() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }
}
