/*
 * Adds a DescInfoBeen data field to the code and message shared by every answer.
 */
package com.evritro.dqx.entity.result;

import com.evritro.dqx.entity.been.DescInfoBeen;

/**
 * The server's answer to getDescInfo.
 */
public class DescInfoResult extends BaseResult {
    private DescInfoBeen data;

    public DescInfoBeen getData() {
        return data;
    }

    public void setData(DescInfoBeen data) {
        this.data = data;
    }
}
