/*
 * Robolectric tests that drive U8Pay and GameAccessImpl and read each outcome from ExampleGame's
 * queue. setUp runs start before every test, but the HTTP server is created only once.
 */
package com.elnetec.sdk;

import static example.ExampleGame.*;
import static org.junit.Assert.*;

import com.elnetec.sdk.plugin.U8Pay;
import com.obvanix.sdk.channel.platform.core.impl.GameAccessImpl;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

import standin.*;

@RunWith(RobolectricTestRunner.class)
public class U8PayTest {
	private final U8Pay pay = U8Pay.getInstance();

	@Before
	public void setUp() throws Exception {
		start();
	}

	@Test
	public void initLoadsThePayPlugin() {
		for (String method : new String[] {"pay", "getGoodsList", "isMycardPurchase", "payGiftCard"}) {
			assertTrue(method, pay.isSupport(method));
		}
		assertFalse(pay.isSupport("onReceiptFinish"));
		var config = PluginFactory.getInstance().config;
		assertFalse(pay.isMycardPurchase());
		config.setProperty("mycard", "true");
		assertTrue(pay.isMycardPurchase());
		config.remove("mycard");
		// isSupport is checked after entry 2 is restored, so its answer was fixed when init ran.
		// Restoring the entry matters because the factory outlives this test.
		Object zilong = config.remove("2");
		pay.init();
		config.put("2", zilong);
		assertFalse(pay.isSupport("pay"));
	}

	@Test
	public void goodsList() throws Exception {
		pay.getGoodsList();
		assertEquals("goods SUCCESS " + PlatformServer.GOODS, next());
	}

	@Test
	public void payOncePerDelay() throws Exception {
		pay.pay(new PayParams("gem60", "", 600));
		// Sent inside the delay window, so it is dropped with no callback; only gem60's result,
		// with a 36-character order id, is queued.
		pay.pay(new PayParams("gem1", "", 1));
		assertTrue(next().matches("pay FAILED \\[.{36}] \\[] gem60"));
		// Running the delayed reset reopens pay. gem6480 is priced over 10000, so the server
		// answers with code 3 and both ids come back empty.
		ShadowLooper.idleMainLooper(GameAccessImpl.PAY_LIMIT_DELAY, TimeUnit.MILLISECONDS);
		pay.pay(new PayParams("gem6480", "", 64800));
		assertEquals("pay FAILED [] [] gem6480", next());
		ShadowLooper.idleMainLooper();
		assertEquals("支付超过限额,无法支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void giftCard() throws Exception {
		// payGiftCard reaches the channel on this thread, so the result is queued before paid is
		// cleared.
		StandInChannel.paid = true;
		pay.payGiftCard("GIFT-1", "sign");
		StandInChannel.paid = false;
		assertEquals("pay SUCCESS [GIFT-1] [sign] null", next());
	}

	@Test
	public void noticeNode() throws Exception {
		new GameAccessImpl().getNoticeNodeState("event");
		assertEquals("notice event SUCCESS " + PlatformServer.NOTICE_EVENT, next());
		new GameAccessImpl().getNoticeNodeState("x");
		assertEquals("notice x FAILED ", next());
	}
}
