/*
 * Plain holder for one notice's title and content, filled from the data list of the notices
 * answer.
 */
package com.evritro.dqx.entity.been;

/**
 * One notice; its content is HTML.
 */
public class NotificationBeen {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
