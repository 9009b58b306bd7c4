/*
 * Callbacks through which MePresent hands the me screen its results: the user's figures, the
 * config's float icon switch and link, the notices, and the loading and error states.
 */
package com.evritro.dqx.qxz.me;

import com.evritro.dqx.entity.result.FloatIconResult;
import com.evritro.dqx.entity.result.MainNotificationResult;
import com.evritro.dqx.entity.result.QxzUserResult;

/**
 * The "me" screen as MePresent fills it.
 */
public interface IMeView {

    void getUserInfo(QxzUserResult result);

    void showFloatIcon(String showFloatIcon);

    void showFloatIconInfoResult(FloatIconResult result);

    void showNotificationView(MainNotificationResult result);

    void showLoadingView();

    void dismissLoadingView();

    void showError();
}
