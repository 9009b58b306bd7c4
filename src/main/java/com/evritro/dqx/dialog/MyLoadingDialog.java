/*
 * Loading dialog that cannot be cancelled, is sized to its content and spins its image while
 * shown. init loads the layout and the animation once, and each show() starts the animation on the
 * image again.
 */
package com.evritro.dqx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.evritro.dqx.R;

public class MyLoadingDialog extends Dialog {
    ImageView iv;
    /**
     * Rotation loaded from R.anim.roat_anim in init and reused on every show.
     */
    Animation animation;

    public MyLoadingDialog(Context context) {
        super(context);
        init(context);
    }

    public MyLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context ctx) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_my_loading);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        iv = (ImageView) findViewById(R.id.iv_loading);
        animation = AnimationUtils.loadAnimation(ctx, R.anim.roat_anim);
    }

    @Override
    public void show() {
        super.show();
        // Guards against a layout without iv_loading, where findViewById gave null. In that case
        // the dialog shows without animating.
        if (iv != null) {
            iv.startAnimation(animation);
        }
    }
}
