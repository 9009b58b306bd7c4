/*
 * Base class for the app's dialogs. Both constructors run the same setup, which gives a
 * transparent, centered window that stays open on outside taps. The setters are chainable because
 * each returns this, so a subclass can set layout, size, animation and placement in one
 * expression.
 */
package com.evritro.dqx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {

    private Window window;
    /**
     * Window layout parameters, read once in init. setSize writes them back to the window, while
     * setDialogOnBottom only edits this object and does not call setAttributes itself.
     */
    protected WindowManager.LayoutParams attr;

    public BaseDialog(Context context) {
        super(context);
        window = getWindow();
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        window = getWindow();
        init();
    }

    private void init() {
        // 默认透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 点击外部dialog不消失
        setCanceledOnTouchOutside(false);
        attr = window.getAttributes();
        // 默认居中
        attr.gravity = Gravity.CENTER;
    }

    public BaseDialog setDialogView(int layoutResId) {
        setContentView(layoutResId);
        return this;
    }

    public BaseDialog setSize(int width, int height) {
        attr.width = width;
        attr.height = height;
        window.setAttributes(attr);
        return this;
    }

    public BaseDialog setAnimations(int resStyleId) {
        window.setWindowAnimations(resStyleId);
        return this;
    }

    /**
     * 设置位于底部
     */
    public BaseDialog setDialogOnBottom() {
        attr.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        return this;
    }
}
