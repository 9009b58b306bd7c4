package com.evritro.dqx.entity.result;

import com.evritro.dqx.entity.been.FloatIconBeen;

/**
 * The server's answer to getFloatIconInfo: the page the float icon opens.
 */
public class FloatIconResult extends BaseResult {
    private FloatIconBeen data;

    public FloatIconBeen getData() {
        return data;
    }

    public void setData(FloatIconBeen data) {
        this.data = data;
    }
}
