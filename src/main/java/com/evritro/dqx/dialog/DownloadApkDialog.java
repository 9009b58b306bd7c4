/*
 * Asks the user to confirm downloading another app and shows the tip text from the share data. On
 * confirm it requests storage write permission, then hands the download URL, app name and package
 * name to DownLoadService. Back presses and outside taps cannot dismiss it, so only its two
 * buttons close it. The context must be an Activity, because the permission request casts it.
 */
package com.evritro.dqx.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.evritro.dqx.R;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.easypermission.EasyPermission;
import com.evritro.dqx.easypermission.GrantResult;
import com.evritro.dqx.easypermission.PermissionRequestListener;
import com.evritro.dqx.entity.been.ShareWeiChatBeen;
import com.evritro.dqx.service.DownLoadService;
import com.evritro.dqx.utils.FileUtils;

import java.util.Map;

public class DownloadApkDialog extends Dialog {

    /**
     * Supplies the tip text at construction, and the URL, app name and package name when the
     * download starts.
     */
    ShareWeiChatBeen mShareBeen;
    Context mContext;

    public DownloadApkDialog(Context context, ShareWeiChatBeen shareBeen) {
        super(context);
        this.mShareBeen = shareBeen;
        this.mContext = context;
        init();
    }

    private void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_download_app);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        final TextView tvContent = (TextView) findViewById(R.id.tv_content);
        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        Button btnCancel = (Button) findViewById(R.id.btn_cancel);
        tvContent.setText(mShareBeen.getShowTip());
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the permission request, so a denial leaves nothing of
                // it on screen.
                dismiss();
                checkPermission();
            }
        });
    }

    private void checkPermission() {
        EasyPermission.with((Activity) mContext)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> resultMap) {
                        // Only an explicit GRANT continues. Any other result, or no entry for the
                        // permission, ends the flow without a message.
                        GrantResult result = resultMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (result == GrantResult.GRANT) {
                            // 创建文件夹
                            FileUtils.createDir(Constant.APP_ROOT_DIR);
                            download();
                        }
                    }

                    // A cancelled permission request is ignored.
                    @Override
                    public void onCancel(String message) {

                    }
                });
    }

    /**
     * 开始下载
     */
    private void download() {
        // A null or empty URL stops here with a toast instead of starting the service.
        if (TextUtils.isEmpty(mShareBeen.getDownloadUrl())) {
            Toast.makeText(getContext(), "当前下载地址为空,无法下载", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(getContext(), DownLoadService.class);
        // These extra keys must match the ones DownLoadService reads.
        intent.putExtra("url", mShareBeen.getDownloadUrl());
        intent.putExtra("appName", mShareBeen.getAppName());
        intent.putExtra("packageName", mShareBeen.getPackageName());
        getContext().startService(intent);
    }
}
