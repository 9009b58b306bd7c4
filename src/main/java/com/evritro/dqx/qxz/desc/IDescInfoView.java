package com.evritro.dqx.qxz.desc;

import com.evritro.dqx.entity.result.DescInfoResult;

/**
 * A view that DescInfoPresent fills with the disciples' data.
 */
public interface IDescInfoView {

    void showDescInfo(DescInfoResult result);

    void showLoadingView();

    void dismissLoadingView();

    void showError();
}
