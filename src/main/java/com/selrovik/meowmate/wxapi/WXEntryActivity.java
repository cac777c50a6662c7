/*
 * Receives WeChat SDK callbacks: the launching or new intent goes to IWXAPI.handleIntent with this
 * activity as the event handler, which leads to onReq or onResp. Requests are dropped. For a
 * response of type 1, success posts the returned code on RxBus under key 1001, while denial and
 * cancellation are only logged. The activity finishes after each request or response it receives.
 */
package com.selrovik.meowmate.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.rx.RxBus;
import app.util.LogUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String TAG = "MicroMsg.WXEntryActivity";
    public IWXAPI wxApi;
    public WeakHandler handler;

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        handler = new WeakHandler(this);
        // Exceptions from handling the launching intent are printed and swallowed.
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        req.getType();
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        // Type 1 responses are cast to SendAuth.Resp; error codes other than the three below are
        // ignored.
        if(resp.getType() == 1) {//授权登录类型
            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            switch (sendResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = sendResp.code;
                    LogUtil.log("微信授权登录成功");
                    RxBus.getInstance().post(1001, code);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    LogUtil.log("用户拒绝授权");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    LogUtil.log("用户取消授权");
                    break;
            }
        }
        finish();
    }

    //WeakReference是弱引用，当一个对象仅仅被WeakReference引用时，无论内存是否足够，这个对象都会被回收
    public static class WeakHandler extends Handler {
        /**
         * Weak, so a pending message does not keep a finished activity reachable.
         */
        public final WeakReference<WXEntryActivity> activityRef;

        public WeakHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (1 == msg.what) {
                Bundle data = msg.getData();
                try {
                    new JSONObject(data.getString("result"));
                } catch (JSONException e) {
                    Log.e(WXEntryActivity.getTag(), e.getMessage());
                }
            }
        }
    }
}
