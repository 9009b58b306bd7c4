package com.evritro.dqx.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.evritro.dqx.R;

/**
 * Base of the app's fragments: the views' loading and error methods go to the BaseActivity.
 */
public class BaseFragment extends Fragment {

    public void showLoadingView() {
        ((BaseActivity) getActivity()).showLoadingView();
    }

    public void dismissLoadingView() {
        ((BaseActivity) getActivity()).dismissLoadingView();
    }

    public void showError() {
        ((BaseActivity) getActivity()).showError();
    }

    /**
     * For the entries to screens that this app does not hold yet.
     */
    protected void showNotOpen() {
        Toast.makeText(getActivity(), R.string.page_not_open, Toast.LENGTH_SHORT).show();
    }
}
