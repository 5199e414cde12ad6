package standin;

import android.app.Activity;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.*;
import com.obvanix.sdk.channel.platform.core.result.Result;

/** Stand-in for the billing channel: answers unpaid unless a test sets paid. */
public class StandInChannel implements ChannelAccessible {
	public static boolean paid;

	public void pay(Activity activity, String orderid, GoodsItem goodsItem) {
		PlatformCallbackHandle.callBackPay(paid ? Result.SUCCESS : Result.FAILED, orderid, "", goodsItem);
	}

	public void payGiftCard(Activity activity, String serials, String sign) {
		PlatformCallbackHandle.callBackPay(paid ? Result.SUCCESS : Result.FAILED, serials, sign, null);
	}
}
