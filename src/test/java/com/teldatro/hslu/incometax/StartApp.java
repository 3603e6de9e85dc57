/*
 * start prints the activity's class name, then walks the decor view with print. It draws the same
 * view into an ARGB_8888 bitmap of the window's size, writes it as a full-quality PNG and prints
 * the file's size.
 */
package com.teldatro.hslu.incometax;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldatro.hslu.incometax.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: the README's start command. Robolectric, this app's host here, starts the app from
 * the launcher as a phone does, prints what the main screen shows and saves a picture of it as
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws IOException {
        MainActivity main = startApp();
        // Lets delayed start-up posts land before the screen is read, such as the 300 ms prompt
        // and the 1 s ad seen in other tests.
        idleFor(1500);
        View screen = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(screen);
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative, so a target folder must already exist under the working directory,
        // else FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/main-screen.png (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }

    /**
     * Walks depth-first in child order. isShown also needs visible ancestors, so returning here
     * skips a hidden view's whole subtree.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // EditText is a TextView, so it is tested first and prints its hint rather than its text.
        // TextViews with empty text print nothing.
        if (view instanceof EditText) {
            System.out.println("[field] " + ((EditText) view).getHint());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isSelected() ? "[selected] " : "") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
