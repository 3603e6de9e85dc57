package app.shared.base.core.promo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.as9.uqg.gdxs.R;
import com.teldatro.hslu.incometax.MyApplication;

import app.ads.NoticeContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ContentHelper {

    public static String getMessageTitle(int iconId) {
        return textFor(R.array.message_titles, iconId);
    }

    public static String getMessageText(int iconId) {
        return textFor(R.array.message_texts, iconId);
    }

    /**
     * The entry of the array at the icon's place in NoticeContent.messageIconIds; empty for an
     * icon that is not there.
     */
    private static String textFor(int arrayId, int iconId) {
        String[] texts = MyApplication.getContext().getResources().getStringArray(arrayId);
        for (int i = 0; i < NoticeContent.messageIconIds.length; i++) {
            if (NoticeContent.messageIconIds[i] == iconId) {
                return texts[i];
            }
        }
        return "";
    }

    /**
     * Saves the bitmap as a PNG into the pictures album and tells the media scanner of it.
     */
    public static void saveBitmapToAlbum(Activity activity, Bitmap bitmap) {
        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        File file = new File(album, "prove_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ContentHelper", "saving " + file + " failed", e);
            return;
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
    }
}
