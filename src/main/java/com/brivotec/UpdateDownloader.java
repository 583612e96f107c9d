/*
 * Downloads an APK update, shows its progress in a dialog and then launches the system installer.
 * startDownload clears any old APK, starts the task and shows the dialog, and the task's listener
 * reports progress, completion and error as messages 103, 102 and 101. handler applies these
 * messages to the dialog on its own thread, and completion calls install. On Android 8.0 and
 * later, install first checks for permission to install unknown apps and, if it is missing, shows
 * a prompt leading to settings instead.
 */
package com.brivotec;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.cam.newhope.R;
import com.hw.view.dialog.PromotDialogManager;

import java.io.File;

public class UpdateDownloader {
    public Context context;
    public String url;
    public DownloadTask downloadTask;
    /**
     * Stays null, like progressBar and progressText, until the first showProgressDialog call, and
     * later calls reuse it.
     */
    public Dialog progressDialog = null;
    public SeekBar progressBar = null;
    public TextView progressText;

    public UpdateDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    //打开本地下载好的安装包
    public static void openApkFile(FragmentActivity activity) {
        File apkFile = new File(FileUtil.getApkPath(activity.getApplicationContext()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = AppUtils.getUriForFile(activity.getApplicationContext(), apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // setFlags above replaced all flags with the URI read grant, so NEW_TASK is added here
        // rather than set, which keeps both.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

    }

    /**
     * Posts to handler first. When isDelete is true it then deletes the file at the APK path,
     * which the error paths rely on.
     */
    public final void sendMessage(boolean isDelete, int what, Object obj) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
        if (isDelete) {
            String apkPath = FileUtil.getApkPath(context);
            AppUtils.deleteFile(apkPath);
        }
    }

    /**
     * Casts context to Activity, so this only works when the downloader was built with an
     * Activity. The result comes back under request code 100.
     */
    public final void openUnknownSourcesSettings() {
        Uri packageURI = Uri.parse("package:" + "com.example.cam");
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    /**
     * Dismisses the progress dialog and hands the downloaded APK to the installer through a URI
     * from AppUtils. Any Throwable resets the dialog and bar to 0% and shows the error toast.
     */
    public final void install() {
        try {
            progressDialog.dismiss();
            String apkPath = FileUtil.getApkPath(context);
            File apkFile = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            int apiVersion = Build.VERSION.SDK_INT;

            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //Android 8.0 及以上安装未知来源应用需要授权
            if (apiVersion >= Build.VERSION_CODES.O) {
                // Without install permission it shows a non-cancelable prompt whose positive
                // button opens the unknown-sources settings, then returns without launching the
                // installer.
                boolean installAllowed = context.getPackageManager().canRequestPackageInstalls();
                if (!installAllowed) {
                    PromotDialogManager.Builder promotDialogSelector = new PromotDialogManager.Builder(context);
                    String msg = context.getString(R.string.string_install_unknow_apk_note);
                    // Only for zh is the message formatted, with the app name filling two
                    // placeholders; other languages use the string as is.
                    if(AppUtils.getLanguage().equals("zh"))
                        msg=String.format(context.getString(R.string.string_install_unknow_apk_note),context.getString(R.string.app_name),context.getString(R.string.app_name));
                    promotDialogSelector.setMessage(msg);
                    promotDialogSelector.setPositiveButton(context.getString(R.string.go_to_set), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //此方法需要API>=26才能使用
                            openUnknownSourcesSettings();
                        }
                    });
                    promotDialogSelector.setNegativeButton(null, null);
                    promotDialogSelector.setCancelable(false);
                    promotDialogSelector.create().show();
                    return;
                }
            }
            Uri uri = AppUtils.getUriForFile(context, apkFile);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Throwable e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (progressBar != null) {
                progressBar.setProgress(0);
                progressText.setText("0%");
            }
            ToastUtil.show(context, context.getString(R.string.update_apk_error));
        }

    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this UpdateDownloader. Download callbacks post here so that view updates run on
     * that thread.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Relies on showProgressDialog having set progressBar and progressText. obj is the
                // whole percentage sent by the progress callback.
                case 103://progress update
                    progressBar.setProgress((Integer) msg.obj);
                    progressText.setText(msg.obj + "%");
                    break;
                case 101://download error
                    ToastUtil.show(context, context.getString(R.string.update_apk_error));
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                        progressText.setText("0%");
                    }
                    break;
                case 102://download completed
                    install();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Removes any APK left at the target path and creates the task only on the first call, reusing
     * it afterwards. It starts the task before showing the dialog. Any Throwable is routed as
     * error 101 with deletion.
     */
    public void startDownload() {
        try {
            String apkPath = FileUtil.getApkPath(context);
            AppUtils.deleteFile(apkPath);
            if (downloadTask == null) {
                downloadTask = ConnectionManager.getInstance()
                        .newRequest(url);
            }
            downloadTask.setPath(FileUtil.getApkPath(context));
            downloadTask.setListener(new DownloadListener3() {
                @Override
                public void warn(DownloadTask downloadTask) {

                }

                @Override
                public void pending(DownloadTask downloadTask, int soFarBytes, int totalBytes) {

                }

                @Override
                public void connected(DownloadTask downloadTask, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                }

                @Override
                public void progress(DownloadTask downloadTask, int currentOffset, int totalLength) {
                    double curr = currentOffset;
                    double toal = totalLength;
                    // Doubles avoid integer division, so 512 of 2048 bytes gives 25. A totalLength
                    // of 0 yields infinity or NaN, which the int cast turns into Integer.MAX_VALUE
                    // or 0.
                    double progress = curr / toal * 100;
                    int progressTemp = (int) progress;
                    sendMessage(false, 103, progressTemp);
                }

                @Override
                public void blockComplete(DownloadTask downloadTask) {

                }

                @Override
                public void retry(DownloadTask downloadTask, Throwable throwable, int retryingTimes, int soFarBytes) {

                }

                @Override
                public void completed(DownloadTask downloadTask) {
                    sendMessage(false, 102, null);
                }

                @Override
                public void paused(DownloadTask downloadTask, int soFarBytes, int totalBytes) {
                }

                @Override
                public void error(DownloadTask downloadTask, Throwable throwable) {
                    // Passes true so the file at the APK path is deleted as well as the error
                    // being shown.
                    sendMessage(true, 101, null);
                }

            });
            downloadTask.start();
            showProgressDialog();
        } catch (Throwable e) {
            sendMessage(true, 101, null);
        }
    }

    /**
     * The first call inflates the progress layout into a non-cancelable dialog and disables the
     * SeekBar so it cannot be dragged. Later calls only reset the bar to 0 and show the same
     * dialog again.
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.downloadapk_dialog_progress, null);
            builder.setView(view);
            builder.setCancelable(false);
            progressBar = view.findViewById(R.id.progress);
            progressBar.setEnabled(false);
            progressText = view.findViewById(R.id.proseeTx);
            progressDialog = builder.show();
        } else {
            progressBar.setProgress(0);
            progressDialog.show();
        }
    }

}
