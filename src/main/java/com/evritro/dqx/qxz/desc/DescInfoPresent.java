/*
 * Loads the desc info for DescInfoActivity. getDescInfo builds a Retrofit service, sends the JSON
 * parameters as a map, and hands the parsed DescInfoResult to the attached IDescInfoView on the
 * main thread. The view may be detached while the call runs, so each callback checks getView()
 * before using it.
 */
package com.evritro.dqx.qxz.desc;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.dqx.api.QxzServiceApi;
import com.evritro.dqx.application.MyApplication;
import com.evritro.dqx.base.BasePresent;
import com.evritro.dqx.base.Constant;
import com.evritro.dqx.base.RXCallBack;
import com.evritro.dqx.entity.result.DescInfoResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DescInfoPresent extends BasePresent<IDescInfoView> {
    /**
     * json must hold a JSON object; it is parsed into a Map<String,String> that becomes the
     * request parameters.
     */
    void getDescInfo(String json){
        // A view must already be attached here; the loading view is hidden again in onCompleted.
        getView().showLoadingView();
        QxzServiceApi qxzServiceApi = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(QxzServiceApi.class);

        Map<String,String> map =
                JSONObject.parseObject(json,new TypeReference<Map<String, String>>(){});
        // addSubscription hands the subscription to BasePresent. The request runs on the io
        // scheduler and the callbacks run on the main thread, so the callbacks may touch views.
        addSubscription(qxzServiceApi.getDescInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // Each callback returns early once the view has gone, so a late answer
                        // does nothing.
                        if(getView()==null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()==null){
                            return;
                        }
                        // super.onError runs only while a view is attached, and showError then
                        // tells the view that the request failed.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if(getView()==null){
                            return;
                        }
                        try {
                            // string() reads the whole body once and can throw IOException, which
                            // the catch turns into showError just like a parse failure.
                            String descInfoStr = responseBody.string();
                            Log.i("gao", "desc info detail: " + descInfoStr);
                            DescInfoResult result = JSON.parseObject(descInfoStr, DescInfoResult.class);
                            getView().showDescInfo(result);
                        }catch (Exception e){
                            getView().showError();
                            Log.i("gao", "onNext Exception:" + e.toString());
                        }
                    }
                })
        );
    }
}
