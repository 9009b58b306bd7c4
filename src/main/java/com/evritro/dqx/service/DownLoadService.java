/*
 * Downloads one file per start request and hands it to the package installer. onStartCommand reads
 * the extras and runs the HTTP call on an io thread with the client from MyApplication. It writes
 * the body to a file named after the package. Back on the main thread it either opens the
 * installer or shows a failure toast, and either way stops itself for that start id.
 */
package com.evritro.dqx.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.evritro.dqx.application.MyApplication;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Downloads the app named by the extras url, appName and packageName into Constant.APP_ROOT_DIR,
 * off the main thread, then opens the installer for it.
 */
public class DownLoadService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent.getStringExtra("url");
        final String appName = intent.getStringExtra("appName");
        // packageName com.demo gives com.demo.apk inside Constant.APP_ROOT_DIR; the folder must
        // already exist, as FileOutputStream creates no parent folders.
        final File apk = new File(Constant.APP_ROOT_DIR, intent.getStringExtra("packageName") + ".apk");
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                Request request = new Request.Builder().url(url).build();
                try (Response response = MyApplication.getInstance().getOkHttpClient().newCall(request).execute()) {
                    // A non-2xx answer, such as a 404, becomes an error that reaches the failure
                    // toast below.
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("download failed: " + response.code());
                    }
                    try (FileOutputStream out = new FileOutputStream(apk)) {
                        // The whole body is read and written in one go; both try blocks close the
                        // stream and the response even when writing throws.
                        out.write(response.body().bytes());
                    }
                }
                return apk;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        install(file);
                        // stopSelf with this start id stops the service only if no later start
                        // request has arrived, so parallel downloads are not cut short.
                        stopSelf(startId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Log.e("gao", "download error: " + e.toString());
                        Toast.makeText(DownLoadService.this, appName + "下载失败", Toast.LENGTH_SHORT).show();
                        stopSelf(startId);
                    }
                });
        // The service is not restarted with this work if the process is killed.
        return START_NOT_STICKY;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(AppUtils.getFileUri(this, apk), "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a service, and the read grant lets the
        // installer open the FileProvider Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
