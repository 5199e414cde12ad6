package com.obvanix.sdk.channel.platform.core.impl;

import com.obvanix.sdk.channel.platform.core.InstanceCore;
import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.callback.OnCreateOrderCallBack;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.tools.DesUtil;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

import org.json.JSONObject;

class GameAccessImpl$10$1
        implements OnCreateOrderCallBack {
    final GameAccessImpl$10 outer;

    GameAccessImpl$10$1(GameAccessImpl$10 outer) {
        this.outer = outer;
    }

    public void onFinish() {
    }

    /**
     * Order creation succeeded, so the channel pay step runs with the returned order id and the
     * captured goods item.
     */
    public void onSuccess(String orderid) {
        InstanceCore.getChannelAccessible()
                .pay(outer.val$activity, orderid, outer.val$goodsItem);
    }

    public void onFailed(String errorDetail) {
        // orderid is never reassigned, so both id arguments of the final failure callback are
        // always empty strings.
        String orderid = "";
        try {
            // Decoding or JSON parsing failures jump to the catch and still reach the failure
            // callback below.
            String errorDetailStr = DesUtil.getPdxvReceiveString(errorDetail);
            JSONObject result = new JSONObject(errorDetailStr);
            if (result.has("code")) {
                String code = result.getString("code");
                if (!code.isEmpty()) {
                    PlatformLog.e(" pay code :" + code);
                    // Codes 0 and 3 post work to the activity's UI thread; code 4 and any other
                    // code only log.
                    if (code.equalsIgnoreCase("0")) {
                        outer.val$activity.runOnUiThread(new GameAccessImpl$10$1$1(this));
                    } else {
                        if (code.equalsIgnoreCase("3")) {
                            PlatformLog.e("支付超过限额,无法支付");
                            outer.val$activity.runOnUiThread(new GameAccessImpl$10$1$2(this));
                        } else if (code.equalsIgnoreCase("4")) {
                            PlatformLog.e("其他错误");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs for every failure outcome, including parse errors.
        PlatformCallbackHandle.callBackPay(Result.FAILED, orderid, orderid, outer.val$goodsItem);
    }
}
