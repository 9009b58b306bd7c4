/*
 * Loads data for the "me" screen from the server and hands it to an IMeView. Each request method
 * builds a Retrofit instance on the app's shared OkHttpClient and turns its JSON string argument
 * into a string map of request parameters. It subscribes on the io scheduler, delivers callbacks
 * on the Android main thread, and registers the subscription through addSubscription. getUserInfo
 * also drives the view's loading and error states. getConfig copies server settings into static
 * Constant fields that other code reads.
 */
package com.evritro.dqx.qxz.me;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.dqx.api.OtherServiceApi;
import com.evritro.dqx.api.QxzServiceApi;
import com.evritro.dqx.application.MyApplication;
import com.evritro.dqx.base.BasePresent;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.base.RXCallBack;
import com.evritro.dqx.entity.been.ServiceQQBeen;
import com.evritro.dqx.entity.result.FloatIconResult;
import com.evritro.dqx.entity.result.MainNotificationResult;
import com.evritro.dqx.entity.result.QxzUserResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * getView() returns the attached IMeView. The callbacks in getUserInfo check it for null before
 * each use because a response can arrive after the view is gone.
 */
public class MePresent extends BasePresent<IMeView> {


    /**
     * The json argument must be a JSON object whose values read as strings, because parsing runs
     * before the request and a parse error is thrown to the caller. The loading view is shown here
     * and dismissed in onCompleted, or by showError when the request fails.
     */
    void getUserInfo(String json) {
        // This call is not null-checked, so getUserInfo needs a view attached when it is called.
        getView().showLoadingView();

        // A new Retrofit instance is built on every call. Sharing the app's OkHttpClient keeps one
        // connection pool and one interceptor setup across requests.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        QxzServiceApi api = retrofit.create(QxzServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(json, new TypeReference<Map<String, String>>() {
        });
        // The request runs on an io thread. observeOn(mainThread) makes every callback below run
        // on the UI thread, where touching views is allowed.
        addSubscription(api.getUserInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }
                        // The base RXCallBack's error handling runs first, then the view switches
                        // to its error state.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            String response = responseBody.string();
                            // long responses are logged in two parts
                            int length = 4000;
                            if (response.length() > length) {
                                Log.i("gao", "dfs user home: a" + response.substring(0, length));
                                Log.i("gao", "dfs user home: b" + response.substring(length, response.length()));
                            } else {
                                Log.i("gao", "dfs user home: " + response);
                            }
                            // fastjson maps the body onto QxzUserResult. Any field missing from
                            // the JSON is left at its default.
                            QxzUserResult userResult = JSON.parseObject(response, QxzUserResult.class);
                            getView().getUserInfo(userResult);

                        } catch (Exception e) {
                            // Any read or parse failure shows the error view, which also
                            // dismisses the loading view.
                            getView().showError();
                            Log.i("gao", "onNext Exception:" + e.toString());
                        }
                    }
                }));
    }

    /**
     * Unlike getUserInfo, this shows no loading view and gives no error feedback to the view. A
     * failure only reaches RXCallBack's base onError.
     */
    public void getConfig(String json) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi api = retrofit.create(OtherServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(json, new TypeReference<Map<String, String>>() {
        });
        addSubscription(api.getConfig(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The catch is empty, so a read or parse failure is silent. Constant
                        // fields assigned before the failure keep their new values, and the rest
                        // keep their old ones.
                        try {
                            String result = responseBody.string();
                            Log.i("gao", "getConfig : " + result);
                            JSONObject jsonObject = JSON.parseObject(result);
                            // Settings live under "data". Without that object nothing is changed
                            // and showFloatIcon is not called.
                            jsonObject = jsonObject.getJSONObject("data");
                            if (jsonObject != null) {
                                // fastjson's getString returns null for a missing key. A config
                                // response that omits a key therefore overwrites the matching
                                // Constant with null.
                                Constant.WECHAT_OFFICIAL_ACCOUNT = jsonObject.getString("wechat.official.account");

                                jsonObject.getIntValue("valid.notice.count");

                                String qqNumber = jsonObject.getString("qq.number");
                                String qqLink = jsonObject.getString("qq.link");
                                String qqTips = jsonObject.getString("qq.tips");
                                String qqKeyAndroid = jsonObject.getString("qq.key.android");
                                // Unlike the fields around it, SERVICE_QQ is replaced only when
                                // qq.number is non-empty. Otherwise the previous value, possibly
                                // null, stays in place.
                                if (!TextUtils.isEmpty(qqNumber)) {
                                    ServiceQQBeen serviceQQBeen = new ServiceQQBeen();
                                    serviceQQBeen.setQqNumber(qqNumber);
                                    serviceQQBeen.setQqLink(qqLink);
                                    serviceQQBeen.setQqTips(qqTips);
                                    serviceQQBeen.setQqKeyAndroid(qqKeyAndroid);
                                    Constant.SERVICE_QQ = serviceQQBeen;
                                }
                                Constant.WITHDRAW_INPUT_TIP = jsonObject.getString("withdraw.input.tip");
                                Constant.WITHDRAW_REMARK_TEXT = jsonObject.getString("withdraw.remark.text");
                                Constant.WITHDRAW_REMARK_MORE = jsonObject.getString("withdraw.remark.more");

                                Constant.EARN_SHARE_FROM_DESC = jsonObject.getString("earn.share.from.desc");
                                Constant.EARN_SHARE_FROM_SUBDESC = jsonObject.getString("earn.share.from.subdesc");
                                Constant.EARN_SHARE_TOTAL = jsonObject.getString("earn.share.total");

                                Constant.SHARE_FOR_USER_PRICE_TEXT = jsonObject.getString("share.for.user.price.text");
                                Constant.SHARE_FOR_USER_RATIO_TEXT = jsonObject.getString("share.for.user.ratio.text");

                                Constant.DESC_INTRO = jsonObject.getString("earn.by.desc.intro");
                                Constant.WECHAT_OFFICIAL_ACCOUNT_IMAGE = jsonObject.getString("wechat.official.account.icon.url");
                                Constant.WEICHAT_APPID = jsonObject.getString("wechat.appid");
                                Constant.ENABLE_ALIPAY = jsonObject.getString("enable.alipay");

                                Constant.SHARE_BUTTON_TEXT = jsonObject.getString("article.share.button.text");
                                Constant.WITHDRAW_AMOUNT_LIST = jsonObject.getString("withdraw.amount.list");
                                Constant.SHARE_TIP_LINE1 = jsonObject.getString("android.share.tip.line1");
                                Constant.SHARE_TIP_LINE2 = jsonObject.getString("android.share.tip.line2");
                                Constant.IS_SHOW_LOGIN_QQ = jsonObject.getString("enable.login.qq");

                                String showFloatIcon = jsonObject.getString("show.float.icon");
                                // The raw string is passed on, so the view decides how to read it.
                                // getView() is not null-checked here.
                                getView().showFloatIcon(showFloatIcon);
                            }
                        } catch (Exception e) {
                        }
                    }


                }));
    }

    /**
     * Float icon data is fetched separately from getConfig's show.float.icon flag. The result goes
     * to showFloatIconInfoResult without a loading view.
     */
    void getFloatIconInfo(String json) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi api = retrofit.create(OtherServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(json, new TypeReference<Map<String, String>>() {
        });
        addSubscription(api.getFloatIconInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Errors are only logged. RXCallBack's base onError is not called, and the
                    // view is not told.
                    @Override
                    public void onError(Throwable e) {
                        Log.i("gao", "getFloatIconInfo error: " + e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Log.i("gao", "getFloatIconInfo : " + result);
                            // A body that fails to parse or read is dropped by the empty catch,
                            // leaving the view's float icon unchanged.
                            FloatIconResult floatIconResult = JSON.parseObject(result, FloatIconResult.class);
                            getView().showFloatIconInfoResult(floatIconResult);
                        } catch (Exception e) {
                        }
                    }


                }));
    }

    void getNotification(String json) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi api = retrofit.create(OtherServiceApi.class);
        Map<String, String> map = JSONObject.parseObject(json, new TypeReference<Map<String, String>>() {
        });
        addSubscription(api.getNotices(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Request failures are ignored entirely, so the notice list keeps whatever it
                    // showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Log.i("gao", "notification: " + result);
                            // The parsed MainNotificationResult is handed to the view as-is. A
                            // read or parse error is logged instead and nothing is shown.
                            MainNotificationResult mainNotificationResult = JSON.parseObject(result, MainNotificationResult.class);
                            getView().showNotificationView(mainNotificationResult);
                        } catch (Exception e) {
                            Log.i("gao", "error: " + e.toString());
                        }

                    }


                }));
    }

}
