/*
 * Downloads a file from a URL into the app's external files directory, under a Downloads folder,
 * using FileDownloader. startDownload creates the folder if needed, shows a LoadingDialog, records
 * the target path in downloadPath and starts a task wired to the shared downloadListener. The
 * listener only logs during pending, progress and warn. On completion it dismisses the task's
 * dialog, clears progressDialog and toasts the saved path; on error it does the same with a
 * failure toast. paused does nothing, so the dialog stays up while a task is paused.
 */
package app.promo;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import app.ui.base.AppBaseActivity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class DownloadHelper {

    /**
     * The latest download's dialog, null once a download ends. Each task also carries its own
     * dialog as its tag, and its end callback dismisses that one, so overlapping downloads each
     * close their own.
     */
    public static LoadingDialog progressDialog;

    //下载的文件路径
    public static String downloadPath;

    public static LoadingDialog getProgressDialog() {
        return progressDialog;
    }

    public static LoadingDialog setProgressDialog(LoadingDialog value) {
        progressDialog = value;
        return progressDialog;
    }


    public static FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        public void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
        }

        @Override
        public void warn(BaseDownloadTask baseDownloadTask) {
            Log.i("DownloadHelper", "---下载警告---");
        }

        @Override
        public void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            Log.i("DownloadHelper", "---开始下载---");
        }

        @Override
        public void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            Log.i("DownloadHelper", "---下载中---" + soFarBytes);
        }

        @Override
        public void completed(BaseDownloadTask baseDownloadTask) {
            // Each task dismisses the dialog that startDownload gave it as its tag.
            ((LoadingDialog) baseDownloadTask.getTag()).dismiss();
            setProgressDialog(null);
            // The toast drops the /storage/emulated/0 prefix, so /storage/emulated/0/Android/x.pdf
            // is shown as /Android/x.pdf.
            ToastUtils.showShort("已保存的目录" + baseDownloadTask.getTargetFilePath().replace("/storage/emulated/0", ""));
        }

        @Override
        public void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
            ((LoadingDialog) baseDownloadTask.getTag()).dismiss();
            setProgressDialog(null);
            ToastUtils.showShort("下载失败，请重试");
            Log.i("DownloadHelper", "---下载错误---" + throwable);
        }
    };

    public static void startDownload(AppBaseActivity activity,String url) {
        // getExternalFilesDir returns null when shared storage is unavailable; in that case no
        // dialog is shown and no download starts.
        if (activity.getExternalFilesDir(null) == null) {
            return;
        }

        Log.i("DownloadHelper", "---开始下载---");

        String basePath = activity.getExternalFilesDir(null).getAbsolutePath() + "/Downloads/";

        File file = new File(basePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        progressDialog = new LoadingDialog(activity);
        progressDialog.setText("下载中");
        progressDialog.show();

        // Every download uses this same fixed file name, so each call targets the same path.
        downloadPath = basePath + "个人所得税年度自行纳税申报表（A表、简易版、问答版）.pdf";

        BaseDownloadTask task = FileDownloader.getImpl()

                .create(url);
        task.setPath(downloadPath);
        task.setListener(downloadListener);
        task.setTag(progressDialog);
        task.start();

        Log.i("DownloadHelper", "---开始下载---");
    }
}
