/*
 * Bottom sheet that offers either a camera capture or a gallery pick for an image. Construction
 * first runs BaseDialog's setup and then this class's own private init. That init sets the layout,
 * full width, animation and bottom placement, shows the dialog at once and wires the three
 * buttons. Both picture actions cast the context to BaseActivity and call startActivityForResult,
 * so the hosting activity receives the result.
 */
package com.evritro.dqx.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.evritro.dqx.R;
import com.evritro.dqx.base.BaseActivity;
import com.evritro.dqx.base.Constant;

import java.io.File;

public class ChoseImgDialog extends BaseDialog {
    Button mbtTakePhoto;
    Button mbtChosePicture;
    Button mbtCancel;
    Context mContext;

    public ChoseImgDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        setDialogView(R.layout.dialog_chose_img)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimations(R.style.myDialogAnim)
                .setDialogOnBottom()
                .show();
        // 点击外部是否消失
        setCanceledOnTouchOutside(true);

        // These lookups rely on setDialogView having set the content in the chain above.
        mbtCancel = (Button) findViewById(R.id.btn_cancel);
        mbtTakePhoto = (Button) findViewById(R.id.btn_take_photo);
        mbtChosePicture = (Button) findViewById(R.id.btn_chose_picture);
        mbtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mbtTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        mbtChosePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosePicture();
            }
        });
    }

    /**
     * Returns the same path that takePhoto passes to the camera as EXTRA_OUTPUT, so the activity
     * can read the captured image when request code 1 returns.
     */
    public String getTakePhoto() {
        return Constant.APP_ROOT_DIR + "/temp.png";
    }

    private void takePhoto() {
        //相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every capture targets the same APP_ROOT_DIR/temp.png file, and request code 1 marks this
        // result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Constant.APP_ROOT_DIR + "/temp.png")));
        ((BaseActivity) mContext).startActivityForResult(intent, 1);
    }

    private void chosePicture() {
        // The gallery pick uses request code 2, so the activity can tell it apart from a camera
        // result.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        ((BaseActivity) mContext).startActivityForResult(intent, 2);
    }
}
