package com.obvanix.sdk.channel.platform.core.impl;

import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.network.core.network.callback.OnNetworkCallBack;
import com.obvanix.sdk.channel.platform.network.core.network.core.error.HandleError;
import com.obvanix.sdk.channel.platform.network.core.network.core.status.HandleStatus;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

import org.json.JSONObject;

class GameAccessImpl$18
        implements OnNetworkCallBack<String, String> {
    final GameAccessImpl outer;
    final String nodeName;

    GameAccessImpl$18(GameAccessImpl outer, String nodeName) {
        this.outer = outer;
        this.nodeName = nodeName;
    }

    public void onHandlerFinish(Object[] objects, HandleStatus status) {
    }

    /**
     * Any network error reports FAILED with an empty payload for the requested node.
     */
    public void onHandlerError(Object[] objects, HandleStatus status, String result, HandleError error) {
        PlatformLog.d("get notice error ");
        PlatformCallbackHandle.callBackNoticeNode(Result.FAILED, "", this.nodeName);
    }

    public void onHandlerResult(Object[] urlSuffix, HandleStatus status, String result) {
        JSONObject datas;
        try {
            JSONObject json = new JSONObject(result);
            // getInt throws when code is absent or not numeric, which ends in the catch with a
            // FAILED callback.
            int code = json.getInt("code");
            if (code != 0) {
                PlatformLog.e("code error :" + result);
                PlatformCallbackHandle.callBackNoticeNode(Result.FAILED, "", this.nodeName);
            } else {
                PlatformLog.d("get noticeNode success!:[" + result + "]");
                // getJSONObject throws when data is missing or not an object, so that case reaches
                // the catch and reports FAILED.
                datas = json.getJSONObject("data");
                if (datas != null) {
                    PlatformCallbackHandle.callBackNoticeNode(Result.SUCCESS, datas.toString(), this.nodeName);
                } else {
                    PlatformCallbackHandle.callBackNoticeNode(Result.FAILED, "", this.nodeName);
                }
            }
        } catch (Exception e) {
            PlatformLog.e("getNoticeNodeState error!");
            PlatformLog.e(e);
            PlatformCallbackHandle.callBackNoticeNode(Result.FAILED, "", this.nodeName);
        }
    }
}
