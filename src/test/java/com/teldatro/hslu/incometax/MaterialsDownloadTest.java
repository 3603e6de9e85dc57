/*
 * Runs the materials tab's form download over a real HTTP exchange. A loopback ServerSocket on a
 * free port acts as the HTTP proxy, and a daemon thread answers each request with the PDF bytes or
 * a 404, depending on notFound. The test taps through the confirm dialog, waits for the loading
 * dialog to end, then checks the toast and the file in the app's external files directory.
 * waitForDownload mixes simulated looper time with real sleeps, because the transfer runs on
 * threads outside the looper.
 */
package com.teldatro.hslu.incometax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.as9.uqg.gdxs.R;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.teldatro.hslu.incometax.activity.MainActivity;
import com.teldatro.hslu.incometax.fragment.MaterialsFragment;

import app.promo.DownloadHelper;
import app.promo.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The form's address names downloads.example: the test JVM's HTTP proxy points every
 * http request at a server on this machine, which serves a small PDF or answers 404.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialsDownloadTest extends AppTestSupport {
    /**
     * The body served on success; the saved file must match these bytes exactly.
     */
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
    private ServerSocket server;
    /**
     * volatile because the serving thread reads it while the test thread switches it between
     * phases.
     */
    private volatile boolean notFound;

    @Before
    public void localServer() throws IOException {
        // Port 0 picks any free port; binding to loopback keeps the server off other interfaces.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(this::serve);
        // A daemon thread still blocked in accept cannot keep the JVM alive.
        serving.setDaemon(true);
        serving.start();
        // These properties route http URLs through the local server. They apply to the whole JVM,
        // so stopServer clears them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getLocalPort()));
    }

    @After
    public void stopServer() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        // Closing the socket makes accept throw, which ends the serving loop.
        server.close();
    }

    /**
     * FileDownloader keeps its service link and main-thread handler in singletons for the life of
     * the process, so one test holds every real download: a failed one, then a saved one.
     */
    @Test
    public void downloadFormAfterRewardVideoAndSayWhenItFails() throws IOException {
        // Phase one: every request gets a 404.
        notFound = true;
        MainActivity main = openMaterials();
        // The path the saved form must have under getExternalFilesDir(null).
        File form = new File(main.getExternalFilesDir(null), "Downloads/个人所得税年度自行纳税申报表（A表、简易版、问答版）.pdf");
        tap(onScreen(main, R.id.rtl_download));
        assertEquals("视频后进行报表下载！", ((TextView) onScreen(main, R.id.tv_dialog_text)).getText().toString());
        tap(onScreen(main, R.id.tv_dialog_ok));
        // 600 ms covers the reward video before the loading dialog appears.
        idleFor(600);
        LoadingDialog loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载中", ((TextView) ((ViewGroup) loading.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // progressDialog returning to null marks the end. Then the dialog must be closed, the
        // failure toast shown and no file left behind.
        waitForDownload(() -> DownloadHelper.progressDialog == null);
        assertFalse(loading.isShowing());
        assertEquals("下载失败，请重试", lastToast());
        assertFalse(form.exists());

        notFound = false;
        // Phase two serves the PDF. The extra second of looper time lets work left over from the
        // failure run before the next tap.
        idleFor(1000);
        tap(onScreen(main, R.id.rtl_download));
        tap(onScreen(main, R.id.tv_dialog_ok));
        idleFor(600);
        loading = (LoadingDialog) ShadowDialog.getLatestDialog();
        waitForDownload(() -> DownloadHelper.progressDialog == null);
        assertArrayEquals(PDF, Files.readAllBytes(form.toPath()));
        assertFalse(loading.isShowing());
        assertTrue(lastToast().startsWith("已保存的目录"));
        // The saved toast starts with a directory label and ends with the same relative path as
        // the file checked above.
        assertTrue(lastToast().endsWith("Downloads/个人所得税年度自行纳税申报表（A表、简易版、问答版）.pdf"));

        // A second download started before the first ends: each ends with its own dialog closed.
        MaterialsFragment.triggerDownload(main.materialsFragment);
        // Each call shows its own LoadingDialog, which is read right after that call, before the
        // next one replaces the latest dialog.
        LoadingDialog first = (LoadingDialog) ShadowDialog.getLatestDialog();
        MaterialsFragment.triggerDownload(main.materialsFragment);
        LoadingDialog second = (LoadingDialog) ShadowDialog.getLatestDialog();
        waitForDownload(() -> !first.isShowing() && !second.isShowing());
    }

    @Test
    public void refusedPermissionDownloadsNothing() {
        // Review state skips the video. No storage permission is granted here, so the tap leads to
        // a permission request that the test answers as denied.
        remote("reviewState", true);
        MainActivity main = startApp();
        tap(main.jpTabBar.getChildAt(2));
        tap(onScreen(main, R.id.rtl_download));
        main.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("保存报表需要存储权限！", lastToast());
        // Denial shows only a toast: no dialog was ever shown and no progress dialog exists.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(DownloadHelper.progressDialog);
    }

    /** The materials tab with storage granted and FileDownloader's service bound, as the host does. */
    private MainActivity openMaterials() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted up front, so no permission request holds the download back.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both FileDownloader service classes are created and their binders registered for
        // bindService, so whichever one the library binds to connects.
        for (Class<? extends FileDownloadService> service : new Class[]{FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class}) {
            FileDownloadService running = Robolectric.buildService(service).create().get();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service), new ComponentName(app, service), running.onBind(new Intent(app, service)));
        }
        MainActivity main = startApp();
        tap(main.jpTabBar.getChildAt(2));
        return main;
    }

    private static void waitForDownload(BooleanSupplier ended) {
        // At most 400 rounds of 50 ms looper time plus a 25 ms real sleep: about 10 s of real time
        // and 20 s of simulated time before giving up.
        for (int i = 0; i < 400 && !ended.getAsBoolean(); i++) {
            idleFor(50);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a timeout fails with this message.
        assertTrue("the download has not ended", ended.getAsBoolean());
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                // Reads byte by byte up to the blank line that ends the headers, and stops early
                // if the client closes. ISO-8859-1 maps each byte to one char, so the text check
                // is exact.
                while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                    int b = in.read();
                    if (b < 0) break;
                    head.write(b);
                }
                byte[] body = notFound ? new byte[0] : PDF;
                String status = notFound ? "404 Not Found" : "200 OK";
                OutputStream out = socket.getOutputStream();
                // Content-Length and Connection: close tell the client where the body ends, and
                // the try-with-resources closes the socket after each reply.
                out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/pdf\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                // A HEAD request gets the headers only, as HTTP requires.
                if (!head.toString(StandardCharsets.ISO_8859_1).startsWith("HEAD")) {
                    out.write(body);
                }
                out.flush();
            } catch (IOException e) {
                // closed: the test is over
            }
        }
    }
}
