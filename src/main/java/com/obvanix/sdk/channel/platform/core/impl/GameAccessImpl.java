/*
 * Runs the game-side platform operations and reports their outcomes through
 * PlatformCallbackHandle. Goods lists and notice nodes are fetched on new threads with
 * NetworkRequest. A pay first creates an order over the network and on success hands the order id
 * to the channel held by InstanceCore, while gift cards go straight to that channel. A static flag
 * lets one pay start per PAY_LIMIT_DELAY window, and a main-looper timer resets it regardless of
 * the order result. An optional channel class, loaded by name, can take over the goods-list data.
 */
package com.obvanix.sdk.channel.platform.core.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.bean.GoodsList;
import com.obvanix.sdk.channel.platform.core.InstanceCore;
import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.callback.OnCreateOrderCallBack;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.network.core.network.callback.OnNetworkCallBack;
import com.obvanix.sdk.channel.platform.network.core.network.core.NetworkRequest;
import com.obvanix.sdk.channel.platform.network.core.network.core.error.HandleError;
import com.obvanix.sdk.channel.platform.network.core.network.core.status.HandleStatus;
import com.obvanix.sdk.channel.platform.tools.ClassUtils;
import com.obvanix.sdk.channel.platform.tools.DesUtil;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

import org.json.JSONObject;

public class GameAccessImpl {
    /**
     * Loaded by name both to build channelGameAccess and to look up handleGoodsListData.
     */
    public static final String GAMEACCESSIMPPKGNAME = "com.obvanix.sdk.channel.ChannelGameAccessImpl";
    /**
     * Milliseconds before the pay limit is lifted.
     */
    public static final long PAY_LIMIT_DELAY = 2000;
    /**
     * Static, so the limit spans every GameAccessImpl instance, not only the one that started the
     * pay.
     */
    static boolean canLimitPay = true;
    /**
     * Stays null when the named class cannot be loaded or built; for a missing class, findMethod
     * also returns false.
     */
    private Object channelGameAccess;

    public GameAccessImpl() {
        try {
            // Needs an accessible no-argument constructor; any reflective failure is only logged.
            channelGameAccess = Class.forName(GAMEACCESSIMPPKGNAME).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            PlatformLog.d("no " + GAMEACCESSIMPPKGNAME);
        }
    }

    public void getGoodsList() {
        // Returns at once; the request and its callback run on the new thread.
        new Thread(new GoodsListRequest(this)).start();
    }

    public void getNoticeNodeState(String nodeName) {
        // For node event the request suffix is notice/event.
        new Thread(() -> NetworkRequest.request(String.class, new NoticeNodeCallBack(this, nodeName), "notice", nodeName)).start();
    }

    public void payGiftCard(Activity activity, String serials, String sign) {
        // No order, limit or network step here; InstanceCore must already hold a channel, or this
        // throws NullPointerException.
        InstanceCore.getChannelAccessible().payGiftCard(activity, serials, sign);
    }

    public void payWithLimit(Activity activity, GoodsItem goodsItem) {
        // A call inside the window is dropped after an error log and gets no pay callback, for
        // example gem1 sent right after gem60.
        if (!canLimitPay) {
            PlatformLog.e("payWithLimit() -> refused");
            return;
        }
        // Cleared before the order starts and set again only by PayLimitReset, so a quick or
        // failed order does not reopen the window early.
        canLimitPay = false;
        PayLimitReset limit = new PayLimitReset(this, activity, goodsItem);
        // The reset runs on the main looper and fires only when that looper runs; U8PayTest
        // advances it by PAY_LIMIT_DELAY.
        new Handler(Looper.getMainLooper()).postDelayed(limit, PAY_LIMIT_DELAY);
        // Requests order/<goods id>. goodsItem must be non-null because its id is read on the new
        // thread. The same PayLimitReset object carries the activity and goods item to the
        // callback.
        new Thread(() -> NetworkRequest.request(String.class, new CreateOrderCallBack(limit), "order", goodsItem.id)).start();
    }

    /**
     * Keeps the GameAccessImpl so the callback can reach channelGameAccess through outer.outer.
     */
    static class GoodsListRequest
            implements Runnable {
        final GameAccessImpl outer;

        GoodsListRequest(GameAccessImpl outer) {
            this.outer = outer;
        }

        public void run() {
            NetworkRequest.request(GoodsList.class, new GoodsListCallBack(this), "goods");
        }
    }

    static class GoodsListCallBack
            implements OnNetworkCallBack<GoodsList, String> {
        final GoodsListRequest outer;

        GoodsListCallBack(GoodsListRequest outer) {
            this.outer = outer;
        }

        /**
         * Nothing to do at finish; the result and error paths already report.
         */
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
                // Calls the method on the object built in the constructor. If reflection fails,
                // ClassUtils logs it and no product callback follows.
                ClassUtils.invokeMethodOnExistObject(outer.outer.channelGameAccess, GameAccessImpl.GAMEACCESSIMPPKGNAME, "handleGoodsListData", new Object[]{jsondata}, new Class[]{String.class});
            } else {
                // Sends the same text as jsondata.
                PlatformCallbackHandle.callBackProductData(Result.SUCCESS, result == null ? "[]" : result.toString());
            }
        }
    }

    /**
     * Besides resetting the flag, it carries the activity and goods item that CreateOrderCallBack
     * reads through outer.
     */
    static class PayLimitReset
            implements Runnable {
        final GameAccessImpl outer;
        final Activity activity;
        final GoodsItem goodsItem;

        PayLimitReset(GameAccessImpl outer, Activity activity, GoodsItem goodsItem) {
            this.outer = outer;
            this.activity = activity;
            this.goodsItem = goodsItem;
        }

        public void run() {
            // Only sets the shared static canLimitPay flag back to true.
            PlatformLog.d("payWithLimit() ->set canpay true ");
            GameAccessImpl.canLimitPay = true;
        }
    }

    /**
     * outer is the PayLimitReset made by the same payWithLimit call.
     */
    static class CreateOrderCallBack
            implements OnCreateOrderCallBack {
        final PayLimitReset outer;

        CreateOrderCallBack(PayLimitReset outer) {
            this.outer = outer;
        }

        /**
         * No work at finish; success and failure have already acted.
         */
        public void onFinish() {
        }

        /**
         * Order creation succeeded, so the channel pay step runs with the returned order id and the
         * captured goods item.
         */
        public void onSuccess(String orderid) {
            InstanceCore.getChannelAccessible()
                    .pay(outer.activity, orderid, outer.goodsItem);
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
                    // An empty code skips the log and the toasts; the failure callback below still
                    // runs.
                    if (!code.isEmpty()) {
                        PlatformLog.e(" pay code :" + code);
                        // Codes 0 and 3 post work to the activity's UI thread; code 4 and any other
                        // code only log.
                        if (code.equalsIgnoreCase("0")) {
                            // Called from the request's worker thread, runOnUiThread posts the
                            // toast, so it may appear only after the failure callback has been
                            // sent.
                            outer.activity.runOnUiThread(new PayRefusedToast(this));
                        } else {
                            // Example: a body that decodes to {"code":"3"} logs, posts the
                            // over-limit toast and then sends FAILED with empty ids, as for
                            // gem6480 in U8PayTest.
                            if (code.equalsIgnoreCase("3")) {
                                PlatformLog.e("支付超过限额,无法支付");
                                outer.activity.runOnUiThread(new PayOverLimitToast(this));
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
            PlatformCallbackHandle.callBackPay(Result.FAILED, orderid, orderid, outer.goodsItem);
        }
    }

    /**
     * Shows the refusal toast for code 0, reaching the activity through CreateOrderCallBack and
     * then PayLimitReset.
     */
    static class PayRefusedToast
            implements Runnable {
        final CreateOrderCallBack outer;

        PayRefusedToast(CreateOrderCallBack outer) {
            this.outer = outer;
        }

        public void run() {
            Toast.makeText(outer.outer.activity, "支付被拒绝", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the over-limit toast for code 3; its text matches the log line in onFailed.
     */
    static class PayOverLimitToast
            implements Runnable {
        final CreateOrderCallBack outer;

        PayOverLimitToast(CreateOrderCallBack outer) {
            this.outer = outer;
        }

        public void run() {
            Toast.makeText(outer.outer.activity, "支付超过限额,无法支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports one notice node's state. nodeName is stored so each outcome is reported under the
     * requested node.
     */
    static class NoticeNodeCallBack
            implements OnNetworkCallBack<String, String> {
        final GameAccessImpl outer;
        final String nodeName;

        NoticeNodeCallBack(GameAccessImpl outer, String nodeName) {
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

        /**
         * Example: {"code":0,"data":{"title":"Sale"}} gives SUCCESS with {"title":"Sale"}, and
         * {"code":1} gives FAILED with empty data.
         */
        public void onHandlerResult(Object[] urlSuffix, HandleStatus status, String result) {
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
                    JSONObject datas = json.getJSONObject("data");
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
}
