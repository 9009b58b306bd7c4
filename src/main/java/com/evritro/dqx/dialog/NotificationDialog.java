/*
 * Full-width notice dialog that shows a title and HTML-formatted content. Construction lays it
 * out, shows it immediately, fills both text views and makes the cancel button dismiss it.
 * setContent can replace the text later.
 */
package com.evritro.dqx.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evritro.dqx.R;

public class NotificationDialog extends BaseDialog {

    TextView mtvTitle;
    TextView mtvContent;
    Context mContext;

    public NotificationDialog(Context context, String title, String content) {
        super(context);
        this.mContext = context;
        init(title, content);
    }

    /**
     * Works only after construction, since the text views are looked up in init. The content is
     * parsed as HTML, just as in init.
     */
    public void setContent(String title, String content) {
        mtvTitle.setText(title);
        mtvContent.setText(Html.fromHtml(content));
    }

    private void init(String title, String content) {
        setDialogView(R.layout.dialog_notification)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setAnimations(R.style.myDialogAnim)
                .show();
        // 点击外部是否消失
        setCanceledOnTouchOutside(true);

        View btnCancel = findViewById(R.id.btn_cancel);
        mtvTitle = (TextView) findViewById(R.id.tv_notification_title);
        mtvContent = (TextView) findViewById(R.id.tv_notification_content);

        mtvTitle.setText(title);
        // Tags in the content, such as <b> or <br>, are rendered rather than shown as text.
        mtvContent.setText(Html.fromHtml(content));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
