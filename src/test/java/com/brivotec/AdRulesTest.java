package com.brivotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elvazo.ltsdk.bidding.BiddingLoadCallbackAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.bidding.interfaces.BiddingLoadCallback;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.hw.AdConfigHelper;
import com.hw.ad.AdManager;
import com.hw.bean.ThirdPartyAdConfigBean;
import com.kc.ad.AdItem;
import com.kc.ad.AdPoolImpl;
import com.kc.ad.Callback2;
import com.kc.ad.MediaType;
import com.kc.ad.PoolCallback;
import com.kc.aw.lib.core.model.AdErrorImpl;
import com.kc.aw.lib.model.AdError;
import com.zenvero.advista.entity.BidRequestEntity;
import com.zenvero.advista.mob.ad.AdRequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash screen's way past ads, the reward video without fill, click tracking with its probability rule, bidding and the ad pool. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    /** Ads on, as the ad config read from the server stores them (a switch of 0 is on), with TopOn (7). */
    private static void adsOn() {
        Application app = RuntimeEnvironment.getApplication();
        ThirdPartyAdConfigBean config = new ThirdPartyAdConfigBean();
        config.setAdvertiserId(7);
        AppPreferences.saveAdConfig(app, config);
        AdConfigHelper.setPolicyAgreeFlag(app, true);
        AdManager.getInstance().init(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.haveAdApp());
        assertTrue(AdManager.getInstance().isInitSuccess());
    }

    @Test
    public void splashWithoutFillOpensTheMainScreen() {
        adsOn();
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        // the ad is tried and the network's "no fill" moves the splash on, well before its 6 s fallback
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rewardVideoWithoutFillEndsInAnErrorAndNoReward() {
        adsOn();
        List<String> calls = new ArrayList<>();
        AdManager.getInstance().loadRewardVideoAd(Robolectric.setupActivity(Activity.class), null, new AdHelper.EmptyAdListener() {
            @Override
            public void onAdError() {
                calls.add("error");
            }

            @Override
            public void onReward() {
                calls.add("reward");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error"), calls);
    }

    private static AdDataProxy adWithStrategy(boolean probabilityEnabled, double probability, String clickUrl) {
        AdResponse response = new AdResponse();
        response.ads = new ArrayList<>();
        AdResponse.AdItem item = new AdResponse.AdItem();
        item.monitor = new AdResponse.AdItem.Monitor();
        item.monitor.clickUrls = new ArrayList<>(List.of(clickUrl));
        response.ads.add(item);
        response.strategy = new AdResponse.Strategy();
        response.strategy.probabilityEnabled = probabilityEnabled;
        response.strategy.probability = probability;
        return new AdDataProxy(RuntimeEnvironment.getApplication(), response);
    }

    /** The queued click whose URL starts with prefix, or null. */
    private static TrackQueue.Item queued(String prefix) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            for (Object record : ClickTrackManager.getInstance(null).pendingQueue) {
                if (((TrackQueue.Item) record).url.startsWith(prefix)) {
                    return (TrackQueue.Item) record;
                }
            }
            Thread.sleep(5); // the queue's loop may hold it for a moment
        }
        return null;
    }

    @Test
    public void clickIsQueuedWithItsMacrosAndMarkedWhenTheProbabilityMisses() throws Exception {
        // the path names the own domain; the address is this machine's closed port 1
        String url = "http://127.0.0.1:1/adserver.example/c?x=__DOWN_X__";
        AdRequestManager manager = new AdRequestManager(RuntimeEnvironment.getApplication(), "app", "slot",
                BidRequestEntity.SpaceScene.splash, 0, 0, null, 3000, null);

        manager.adResponse = adWithStrategy(true, 0, url);
        assertFalse(manager.handleClick(17, 2, 17, 2));
        TrackQueue.Item missed = queued("http://127.0.0.1:1/adserver.example/c?x=17");
        assertNotNull(missed);
        assertEquals("http://127.0.0.1:1/adserver.example/c?x=17&tktp=j", missed.url);
        assertEquals("click", missed.type);
        // before any impression the report waits 1 to 3 s after the click
        long wait = missed.nextTime - missed.createdTime;
        assertTrue(String.valueOf(wait), wait > 0 && wait <= 3000);

        manager.adResponse = adWithStrategy(false, 0, url);
        assertTrue(manager.handleClick(18, 2, 18, 2));
        assertEquals("http://127.0.0.1:1/adserver.example/c?x=18", queued("http://127.0.0.1:1/adserver.example/c?x=18").url);

        manager.requestTime = 10000;
        for (int i = 0; i < 50; i++) {
            long deadline = manager.computeDeadline(99999);
            assertTrue(String.valueOf(deadline), deadline >= 11000 && deadline <= 13000);
        }
    }

    private static LTBaseAd bid(int ecpm) {
        return new LTBaseAd(ecpm) {
        };
    }

    private static class Outcome implements BiddingLoadCallback {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void fail(int errorCode, String msg) {
            calls.add(errorCode);
        }

        @Override
        public void success(LTBaseAd ltAd) {
            calls.add(ltAd);
        }
    }

    @Test
    public void biddingWaitsForEveryAdapterAndPicksTheHighestBid() {
        Outcome outcome = new Outcome();
        BiddingLoadCallbackAdapter adapter = new BiddingLoadCallbackAdapter(BiddingManager.getInstance(), outcome);
        adapter.expect(3);
        LTBaseAd high = bid(300);
        adapter.success(bid(100));
        adapter.fail(1, "none");
        assertTrue(outcome.calls.isEmpty());
        adapter.success(high);
        assertEquals(1, outcome.calls.size());
        assertSame(high, outcome.calls.get(0));

        Outcome none = new Outcome();
        adapter = new BiddingLoadCallbackAdapter(BiddingManager.getInstance(), none);
        adapter.expect(2);
        adapter.fail(1, "a");
        adapter.fail(40001, "no fill");
        assertEquals(List.of(40001), none.calls);
    }

    private static class PoolOutcome implements Callback2<AdItem> {
        final List<Object> calls = new ArrayList<>();

        @Override
        public void onSuccess(AdItem item) {
            calls.add(item);
        }

        @Override
        public void onError(AdError error) {
            calls.add(error);
        }
    }

    @Test
    public void poolDeliversTheFirstSuccessOrOneErrorAfterAllTasks() {
        AdPoolImpl pool = new AdPoolImpl();
        pool.init();
        PoolOutcome failed = new PoolOutcome();
        PoolCallback callback = new PoolCallback(pool, 2, failed);
        callback.onError(null);
        assertTrue(failed.calls.isEmpty());
        callback.onError(null);
        assertEquals(1, failed.calls.size());
        assertEquals(10001, ((AdErrorImpl) failed.calls.get(0)).getCode());

        AdItem first = new AdItem("ad", MediaType.VIDEO);
        PoolOutcome filled = new PoolOutcome();
        callback = new PoolCallback(pool, 2, filled);
        callback.onSuccess(first);
        callback.onError(null);
        assertEquals(1, filled.calls.size());
        assertSame(first, filled.calls.get(0));
        assertEquals(0, pool.size());

        // before the pool is initialised an item waits, and the callback gets none
        AdPoolImpl early = new AdPoolImpl();
        PoolOutcome waiting = new PoolOutcome();
        new PoolCallback(early, 1, waiting).onSuccess(new AdItem("ad", MediaType.VIDEO));
        assertEquals(1, waiting.calls.size());
        assertNull(waiting.calls.get(0));
        early.init();
        assertEquals(1, early.size());
    }
}
