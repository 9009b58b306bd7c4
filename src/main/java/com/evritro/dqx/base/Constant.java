/*
 * Holds app-wide values in mutable static fields: the server base URL, the app's folder on
 * external storage, and config texts that stay null until something assigns them.
 */
package com.evritro.dqx.base;

import android.os.Environment;

import com.evritro.dqx.entity.been.ServiceQQBeen;

/**
 * App-wide settings. Base_Url points at the server; the other texts come from MePresent.getConfig.
 */
public class Constant {
    public static String Base_Url = "http://localhost:8089/";
    /**
     * Computed once, when the class is first loaded; DescDetailFragment creates this folder and
     * saves its QR pictures inside it.
     */
    public static String APP_ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/dqx";

    public static ServiceQQBeen SERVICE_QQ;
    public static String WECHAT_OFFICIAL_ACCOUNT;
    public static String WITHDRAW_INPUT_TIP;
    public static String WITHDRAW_REMARK_TEXT;
    public static String WITHDRAW_REMARK_MORE;
    /**
     * DescDetailFragment reads this, EARN_SHARE_FROM_SUBDESC, EARN_SHARE_TOTAL and DESC_INTRO when
     * its view is created, so later assignments do not reach a screen that is already open.
     */
    public static String EARN_SHARE_FROM_DESC;
    public static String EARN_SHARE_FROM_SUBDESC;
    public static String EARN_SHARE_TOTAL;
    public static String SHARE_FOR_USER_PRICE_TEXT;
    public static String SHARE_FOR_USER_RATIO_TEXT;
    public static String DESC_INTRO;
    public static String WECHAT_OFFICIAL_ACCOUNT_IMAGE;
    public static String WEICHAT_APPID;
    public static String ENABLE_ALIPAY;
    public static String SHARE_BUTTON_TEXT;
    public static String WITHDRAW_AMOUNT_LIST;
    public static String SHARE_TIP_LINE1;
    public static String SHARE_TIP_LINE2;
    public static String IS_SHOW_LOGIN_QQ;
}
