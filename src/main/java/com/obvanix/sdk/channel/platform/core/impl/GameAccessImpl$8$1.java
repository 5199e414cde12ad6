package com.obvanix.sdk.channel.platform.core.impl;

import com.obvanix.sdk.channel.platform.bean.GoodsList;
import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.network.core.network.callback.OnNetworkCallBack;
import com.obvanix.sdk.channel.platform.network.core.network.core.error.HandleError;
import com.obvanix.sdk.channel.platform.network.core.network.core.status.HandleStatus;
import com.obvanix.sdk.channel.platform.tools.ClassUtils;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

class GameAccessImpl$8$1
        implements OnNetworkCallBack<GoodsList, String> {
    final GameAccessImpl$8 outer;

    GameAccessImpl$8$1(GameAccessImpl$8 outer) {
        this.outer = outer;
    }

    public void onHandlerFinish(Object[] params, HandleStatus status) {
    }

    public void onHandlerError(Object[] params, HandleStatus status, String result, HandleError error) {
        // The raw error body is forwarded unchanged; null becomes an empty JSON array string.
        PlatformCallbackHandle.callBackProductData(Result.FAILED, result == null ? "[]" : result);
    }

    public void onHandlerResult(Object[] params, HandleStatus status, GoodsList result) {
        // A null list is sent as "[]", so consumers always get JSON array text.
        String jsondata = result == null ? "[]" : result.toString();
        // If handleGoodsListData(String) exists, it receives the data and no product callback is
        // sent from here; otherwise SUCCESS goes out directly.
        if (ClassUtils.findMethod(GameAccessImpl.GAMEACCESSIMPPKGNAME, "handleGoodsListData", new Object[]{jsondata}, new Class[]{String.class})) {
            PlatformLog.d("find  handleGoodsListData method");
            ClassUtils.invokeMethodOnExistObject(GameAccessImpl.access$200(outer.this$0), GameAccessImpl.GAMEACCESSIMPPKGNAME, "handleGoodsListData", new Object[]{jsondata}, new Class[]{String.class});
        } else {
            PlatformCallbackHandle.callBackProductData(Result.SUCCESS, result == null ? "[]" : result.toString());
        }
    }
}
