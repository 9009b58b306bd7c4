/*
 * Shows a QR code built from the given text inside a frame, and lets the user save the whole frame
 * as an image and share it. The save button starts a storage permission request. On grant,
 * saveFile renders the frame to a bitmap, writes it under APP_ROOT_DIR, asks the media scanner to
 * index it, closes the dialog and opens a share for the file. The constructor does not show the
 * dialog, so the caller must call show(). The context must be an Activity, because the permission
 * request casts it.
 */
package com.evritro.dqx.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.evritro.dqx.R;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.easypermission.EasyPermission;
import com.evritro.dqx.easypermission.GrantResult;
import com.evritro.dqx.easypermission.PermissionRequestListener;
import com.evritro.dqx.utils.AppUtils;
import com.evritro.dqx.utils.FileUtils;
import com.evritro.dqx.utils.ImageUtil;

import java.io.File;
import java.util.Map;

public class SaveShareGoodQRDialog extends Dialog {
    /**
     * The frame that is saved as the image; its size at save time sets the bitmap size.
     */
    FrameLayout mLay;
    Button mbtn;
    ImageView mivCode;
    Context mContext;

    public SaveShareGoodQRDialog(Context context, String qrContent) {
        super(context);
        this.mContext = context;
        init(qrContent);
    }

    private void init(String qrContent) {
        setContentView(R.layout.dialog_save_share_good_qr);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        mLay = (FrameLayout) findViewById(R.id.bg_qr);
        mbtn = (Button) findViewById(R.id.btn_save);
        mivCode = (ImageView) findViewById(R.id.iv_code);
        mbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new permission request, and saving happens only in its grant
                // callback.
                checkPermission();
            }
        });
        // An empty qrContent leaves the image view blank. A failure while encoding it leaves it
        // blank too, and tells the user.
        try {
            if (!TextUtils.isEmpty(qrContent)) {
                Bitmap bitmap = ImageUtil.create2DCode(qrContent);
                mivCode.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "二维码生成失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查是否具有写权限
     */
    private void checkPermission() {
        EasyPermission.with((Activity) mContext)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionRequestListener() {
                    @Override
                    public void onGrant(Map<String, GrantResult> resultMap) {
                        GrantResult result = resultMap.get(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // Any result other than GRANT, including no entry for the permission,
                        // skips saving without a message.
                        if (result == GrantResult.GRANT) {
                            // 创建文件夹
                            FileUtils.createDir(Constant.APP_ROOT_DIR);
                            saveFile();
                        }
                    }

                    @Override
                    public void onCancel(String message) {

                    }
                });
    }

    /**
     * 保存本地
     */
    private void saveFile() {
        Bitmap bitmap = createViewBitmap(mLay);
        // Naming by the current millisecond time gives saves made at different moments separate
        // files, for example APP_ROOT_DIR/<millis>.jpg.
        String picturePath = Constant.APP_ROOT_DIR + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveBitmap(bitmap, picturePath);
        Uri uri = AppUtils.getFileUri(getContext(), new File(picturePath));
        // The scan broadcast makes the new file visible to gallery apps.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        getContext().sendBroadcast(scannerIntent);//该方法过时
        Toast.makeText(getContext(), "已保存", Toast.LENGTH_SHORT).show();
        dismiss();
        //分享图片
        AppUtils.sharePicture(getContext(), picturePath);
    }

    /**
     * view转化为bitmap
     */
    public Bitmap createViewBitmap(View v) {
        // Draws the view at its current laid-out size. A zero width or height makes createBitmap
        // throw, so the dialog must already be shown and laid out.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
