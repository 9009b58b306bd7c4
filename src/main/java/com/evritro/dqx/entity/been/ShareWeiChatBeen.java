/*
 * Holds four strings about an app offered for download, set through setters and read through
 * getters with no checks or conversion.
 */
package com.evritro.dqx.entity.been;

/**
 * An app offered for download: the tip shown, its download URL, name and package.
 */
public class ShareWeiChatBeen {
    private String showTip;
    private String downloadUrl;
    private String appName;
    /**
     * Each value is kept exactly as set, and one never set stays null, so a reader must handle
     * null before using it.
     */
    private String packageName;

    public String getShowTip() {
        return showTip;
    }

    public void setShowTip(String showTip) {
        this.showTip = showTip;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
