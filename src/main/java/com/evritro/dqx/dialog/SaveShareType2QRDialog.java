/*
 * Shows a QR code for the given text next to a money string in a frame, and lets the user save
 * that frame as an image and share it. Setup fills the views, wires the save button and calls
 * showShareView to draw the code. The button requests storage write permission. On grant, saveFile
 * renders the frame, writes it under APP_ROOT_DIR, triggers a media scan, dismisses the dialog and
 * shares the file. The caller must show the dialog, and the context must be an Activity, because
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

public class SaveShareType2QRDialog extends Dialog {
    FrameLayout mLay;
    Button mbtn;
    ImageView mivCode;

    TextView mtvMoney;
    Context mContext;

    public SaveShareType2QRDialog(Context context, String qrContent, String money) {
        super(context);
        this.mContext = context;
        init(qrContent, money);
    }

    private void init(String qrContent, String money) {
        setContentView(R.layout.dialog_save_share_type2);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        mLay = (FrameLayout) findViewById(R.id.bg_qr);
        mbtn = (Button) findViewById(R.id.btn_save);
        mivCode = (ImageView) findViewById(R.id.iv_code);
        mtvMoney = (TextView)findViewById(R.id.tv_money);
        // The money string is shown exactly as passed, with no formatting.
        mtvMoney.setText(money);
        mbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens only in the grant callback of this permission request.
                checkPermission();
            }
        });
        showShareView(qrContent);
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
                        // Any other result, or no entry for the permission, stops here without a
                        // message.
                        if (result == GrantResult.GRANT) {
                            // 创建文件夹
                            FileUtils.createDir(Constant.APP_ROOT_DIR);
                            saveFile();
                        }
                    }

                    // Cancellation is ignored.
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
        // A millisecond timestamp names each file, so saves made at different moments get separate
        // files, e.g. APP_ROOT_DIR/<millis>.jpg.
        String picturePath = Constant.APP_ROOT_DIR + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveBitmap(bitmap, picturePath);
        Uri uri = AppUtils.getFileUri(getContext(), new File(picturePath));
        // The scan broadcast lets gallery apps find the saved file.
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
        // Sized from the view as it is currently laid out; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * An exception from encoding leaves the image view as it was, and tells the user.
     */
    private void showShareView(String qrContent) {
        try {
            // Null or empty content skips encoding and leaves the image view unchanged.
            if (!TextUtils.isEmpty(qrContent)) {
                Bitmap bitmap = ImageUtil.create2DCode(qrContent);
                mivCode.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), "二维码生成失败", Toast.LENGTH_SHORT).show();
        }
    }
}
