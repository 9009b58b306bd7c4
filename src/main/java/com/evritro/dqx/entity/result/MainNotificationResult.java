/*
 * Adds the notices, a list of NotificationBeen, as data beside the code and message that every
 * answer carries.
 */
package com.evritro.dqx.entity.result;

import com.evritro.dqx.entity.been.NotificationBeen;
import java.util.List;

/**
 * The server's answer to getNotices.
 */
public class MainNotificationResult extends BaseResult {
    private List<NotificationBeen> data;

    public List<NotificationBeen> getData() {
        return data;
    }

    public void setData(List<NotificationBeen> data) {
        this.data = data;
    }
}
