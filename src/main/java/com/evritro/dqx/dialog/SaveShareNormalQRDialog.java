/*
 * Shows a QR code for the given text together with an invite code and two share texts from
 * Constant, and lets the user save the bg_qr frame as an image and share it. The save button
 * requests storage write permission. On grant, saveFile renders the frame to a bitmap, writes it
 * under APP_ROOT_DIR, asks the media scanner to index it, dismisses the dialog and opens a share
 * for the file. The constructor does not show the dialog. The context must be an Activity, because
 * the permission request casts it.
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
import android.widget.TextView;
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

public class SaveShareNormalQRDialog extends Dialog {
    /**
     * The frame that is saved to the file; its size at save time sets the image size.
     */
    FrameLayout mLay;
    Button mbtn;
    ImageView mivCode;
    TextView mtvCode;//邀请码
    Context mContext;

    public SaveShareNormalQRDialog(Context context, String qrContent, String shareCode) {
        super(context);
        this.mContext = context;
        init(qrContent, shareCode);
    }

    private void init(String qrContent, String shareCode) {
        setContentView(R.layout.dialog_save_share_normal_qr);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        mLay = (FrameLayout) findViewById(R.id.bg_qr);
        mbtn = (Button) findViewById(R.id.btn_save);
        mtvCode = (TextView) findViewById(R.id.tv_share_code);
        TextView tvShareForUserPrice = (TextView) findViewById(R.id.tv_share_user_price);
        TextView tvShareForRatio = (TextView) findViewById(R.id.tv_share_total);
        mivCode = (ImageView) findViewById(R.id.iv_code);
        tvShareForUserPrice.setText(Constant.SHARE_FOR_USER_PRICE_TEXT);
        tvShareForRatio.setText(Constant.SHARE_FOR_USER_RATIO_TEXT);
        // The code follows a fixed prefix, and a null shareCode appears as the word null.
        mtvCode.setText("邀请码：" + shareCode);
        mbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs a new permission request, and saving happens only in its grant
                // callback.
                checkPermission();
            }
        });
        // An empty qrContent leaves the QR image empty. An encoding failure leaves it empty too, and
        // tells the user.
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
                        // Anything but GRANT, including no entry for the permission, ends without
                        // saving or any message.
                        if (result == GrantResult.GRANT) {
                            // 创建文件夹
                            FileUtils.createDir(Constant.APP_ROOT_DIR);
                            saveFile();
                        }
                    }

                    // A cancelled request is ignored.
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
        // The millisecond timestamp in the name gives saves made at different moments separate
        // files, such as APP_ROOT_DIR/<millis>.jpg.
        String picturePath = Constant.APP_ROOT_DIR + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveBitmap(bitmap, picturePath);
        Uri uri = AppUtils.getFileUri(getContext(), new File(picturePath));
        // Broadcasting the scan request lets gallery apps list the new file.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        getContext().sendBroadcast(scannerIntent);//该方法过时
        Toast.makeText(getContext(), "已保存", Toast.LENGTH_SHORT).show();
        // The dialog closes before the share for the saved file is opened.
        dismiss();
        //分享图片
        AppUtils.sharePicture(getContext(), picturePath);
    }

    /**
     * view转化为bitmap
     */
    public Bitmap createViewBitmap(View v) {
        // Uses the view's current size, so the view must already be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
