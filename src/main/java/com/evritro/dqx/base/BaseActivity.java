package com.evritro.dqx.base;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.evritro.dqx.R;
import com.evritro.dqx.dialog.MyLoadingDialog;

/**
 * Base of the app's screens: the loading dialog and the error message that the views show. The
 * error also dismisses the loading dialog, because a failed request never completes.
 */
public class BaseActivity extends FragmentActivity {
    MyLoadingDialog mLoadingDialog;

    public void showLoadingView() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MyLoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingView() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void showError() {
        dismissLoadingView();
        Toast.makeText(this, R.string.load_error, Toast.LENGTH_SHORT).show();
    }
}
