/*
 * Runs one scripted session. start brings up the HTTP server from PlatformServer, registers the
 * channel and this callback receiver, gives PluginFactory an activity and initialises U8Pay. play
 * then calls each operation and prints the line that the matching callback queued. Callbacks may
 * come from worker threads, so play waits on next after each asynchronous call.
 */
package example;

import android.app.Activity;

import com.elnetec.sdk.*;
import com.elnetec.sdk.plugin.U8Pay;
import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.*;
import com.obvanix.sdk.channel.platform.core.callback.PlatformCallBack;
import com.obvanix.sdk.channel.platform.core.impl.GameAccessImpl;
import com.obvanix.sdk.channel.platform.core.result.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.concurrent.*;

import standin.*;

@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements PlatformCallBack {
	/**
	 * The field is static because the receiver registered in start is a different instance from
	 * the one JUnit runs. The blocking queue hands result lines across threads.
	 */
	public static final BlockingQueue<String> RESULTS = new LinkedBlockingQueue<>();

	public static void start() throws Exception {
		PlatformServer.start();
		InstanceCore.setChannelAccessible(new StandInChannel());
		PlatformCallbackHandle.setCallBack(new ExampleGame());
		PluginFactory.getInstance().init(Robolectric.setupActivity(Activity.class));
		U8Pay.getInstance().init();
	}

	public static String next() throws Exception {
		// Returns null after five seconds with no result instead of blocking forever.
		return RESULTS.poll(5, TimeUnit.SECONDS);
	}

	public void callBackPay(Result result, String orderId, String channelOrderId, GoodsItem goodsItem) {
		// A null goods item, as in gift-card results, prints as null.
		RESULTS.add("pay " + result + " [" + orderId + "] [" + channelOrderId + "] " + (goodsItem == null ? null : goodsItem.id));
	}

	public void callBackProductData(Result result, String data) {
		RESULTS.add("goods " + result + " " + data);
	}

	public void callBackNoticeNode(Result result, String data, String nodeName) {
		RESULTS.add("notice " + nodeName + " " + result + " " + data);
	}

	@Test
	public void play() throws Exception {
		start();
		U8Pay pay = U8Pay.getInstance();
		System.out.println("init: supports pay " + pay.isSupport("pay"));
		System.out.println("supports onReceiptFinish: " + pay.isSupport("onReceiptFinish"));
		pay.getGoodsList();
		System.out.println(next());
		pay.pay(new PayParams("gem60", "60 gems", 600));
		System.out.println(next());
		System.out.println("isMycardPurchase: " + pay.isMycardPurchase());
		pay.payGiftCard("GIFT-1", "sign");
		System.out.println(next());
		new GameAccessImpl().getNoticeNodeState("event");
		System.out.println(next());
	}
}
