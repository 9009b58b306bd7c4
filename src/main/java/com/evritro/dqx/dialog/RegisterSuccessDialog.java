/*
 * Full-width reward dialog that is shown as soon as it is constructed. Its button dismisses it and
 * then notifies the optional listener. setNumber can update the amount shown afterwards.
 */
package com.evritro.dqx.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.evritro.dqx.R;
import com.evritro.dqx.utils.NumberUtil;

public class RegisterSuccessDialog extends BaseDialog {
    Button mbtnSuccess;
    TextView mtvNumber;
    /**
     * Still zero when init runs, because init runs in the constructor before any setNumber call,
     * so the first text is 0金币.
     */
    int number;
    RegisterSuccessDialog.OnClickListener listener;

    public RegisterSuccessDialog(Context context) {
        super(context);
        init();
    }

    public RegisterSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Replaces the text with NumberUtil's money formatting plus a 元 suffix. The null check covers
     * a layout that lacks tv_reward_money.
     */
    public void setNumber(int number) {
        this.number = number;
        if (mtvNumber != null) {
            mtvNumber.setText(NumberUtil.getMoneyNumber(number)+"元");
        }
    }

    public void setListener(RegisterSuccessDialog.OnClickListener listener) {
        this.listener = listener;
    }

    private void init() {
        setDialogView(R.layout.dialog_register_success)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimations(R.style.myDialogAnim)
                .show();
        // Unlike the BaseDialog default, outside taps dismiss this dialog, and that path never
        // calls the listener.
        setCanceledOnTouchOutside(true);

        mbtnSuccess = (Button) findViewById(R.id.btn_submit);
        mtvNumber = (TextView) findViewById(R.id.tv_reward_money);
        mtvNumber.setText(number+"金币");
        mbtnSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public interface OnClickListener {
        void onClick();
    }
}
