/*
 * Adds a QxzUserBeen data field to the code and message of the user info answer.
 */
package com.evritro.dqx.entity.result;

import com.evritro.dqx.entity.been.QxzUserBeen;

/**
 * The server's answer to getUserInfo.
 */
public class QxzUserResult extends BaseResult {
    private QxzUserBeen data;

    public QxzUserBeen getData() {
        return data;
    }

    public void setData(QxzUserBeen data) {
        this.data = data;
    }
}
