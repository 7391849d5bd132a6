package com.qualedex.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.vending.billing.PlayStoreBillingService;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appstate.AppStateManager;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.igaworks.IgawCommon;
import com.igaworks.adpopcorn.IgawAdpopcorn;
import com.igaworks.interfaces.IgawRewardItem;
import com.nextapps.naswall.NASWall;
import com.solriria.militarysnow.NativeGame;
import com.solriria.militarysnow.R;
import com.unity3d.ads.android.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilActivityTest {
    /**
     * Written into Settings.Secure before the activity is built, so the tests can check that it
     * reaches NASWall, IgawCommon and the game.
     */
    private static final String ANDROID_ID = "5e1f0a2b3c4d6e7f";
    /**
     * Order matters: the value at index i is the product name bought by buyItem(i), prefixed with
     * "com.example.militarysnow.", and the game is expected to receive i for it.
     */
    private static final String[] SKUS = {"random", "randomstone", "item440", "item2970", "item6460", "item19600",
            "item49600", "pack1", "pack2", "tower1", "tower2", "tower3"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance for each test, so each test starts with a store that owns
     * nothing.
     */
    private final PlayStoreBillingService store = new PlayStoreBillingService(app);
    private ActivityController<UtilActivity> controller;
    private UtilActivity activity;
    /**
     * The activity's NativeGame shadow; its fields start at zero or empty for every launch, so
     * counts such as saves begin at 0.
     */
    private NativeGame game;

    // Android starts the manifest's launcher activity, with the Play Store's billing service there to bind.
    @Before
    public void launch() {
        // Must come before the activity is built, because the launch test expects this id to be
        // handed to the game during setup.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        Intent billing = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(billing,
                new ComponentName("com.android.vending", "InAppBillingService"), store);
        InterstitialAd.shows = 0;
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards that the manifest's launcher really is UtilActivity, so the tests exercise the
        // real entry point.
        assertEquals(UtilActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(UtilActivity.class, launcher).setup();
        activity = controller.get();
        game = Shadow.extract(activity);
    }

    private void restart() {
        // Takes the running activity through pause and stop and back to resumed, so the logic tied
        // to a start, such as the interstitial check, runs again.
        controller.pause().stop().restart().resume();
    }

    @Test
    public void launchSetsUpEveryServiceAndTellsTheGameItsId() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertSame(activity, NativeUtils.activity);
        Chartboost cb = Chartboost.sharedChartboost();
        assertEquals(activity.getString(R.string.CHARTBOOST_ID), cb.appId);
        assertEquals(activity.getString(R.string.CHARTBOOST_SIG), cb.appSignature);
        assertSame(activity, cb.activity);
        // mServiceConn being among the bound connections shows the billing bind was made during
        // launch.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(activity.mServiceConn));
        assertTrue(UnityAds.canShow());
        assertEquals(ANDROID_ID, NASWall.userId);
        assertEquals(ANDROID_ID, IgawCommon.userId);
        assertTrue(IgawCommon.inSession);
        assertEquals(ANDROID_ID, game.androidId);
    }

    @Test
    public void leavingEndsSessionsSavesAndUnbindsBilling() {
        controller.pause();
        assertFalse(IgawCommon.inSession);
        controller.stop();
        assertNull(Chartboost.sharedChartboost().activity);
        // One save, not more: the shadow starts at 0 and launch alone triggered none.
        assertEquals(1, game.saves);
        controller.destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(activity.mServiceConn));
    }

    @Test
    public void interstitialIsShownEveryOtherStartWhenLoaded() {
        assertEquals(1, InterstitialAd.shows); // shown on the launch's start
        restart(); // used up by the show: reloaded
        restart(); // loaded again: skipped
        assertEquals(1, InterstitialAd.shows);
        restart();
        assertEquals(2, InterstitialAd.shows);
    }

    @Test
    public void interstitialIsNotShownOnTheStartAfterAnOfferwall() {
        restart();
        restart();
        int shows = InterstitialAd.shows;
        activity.showOfferWall2();
        restart();
        assertEquals(shows, InterstitialAd.shows);
        restart();
        assertEquals(shows + 1, InterstitialAd.shows);
    }

    @Test
    public void chartboostAndUnityAdsTakeTurnsAndChartboostShowsWhenUnityAdsCannot() {
        Chartboost cb = Chartboost.sharedChartboost();
        int cbShows = cb.shows;
        int unityShows = UnityAds.shows;
        activity.showChartboost();
        assertEquals(cbShows + 1, cb.shows);
        activity.showChartboost();
        assertEquals(unityShows + 1, UnityAds.shows);
        activity.showChartboost();
        assertEquals(cbShows + 2, cb.shows);
        // Static, but UnityAds.init sets it back to true, so later launches start fetched again.
        UnityAds.fetched = false;
        activity.showChartboost();
        assertEquals(cbShows + 3, cb.shows);
        assertEquals(unityShows + 1, UnityAds.shows);
    }

    @Test
    public void bannerIsBuiltOnceShownAndHidden() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        activity.showAd();
        // Assumes showAd appends the banner layout as the content view's last child, with the
        // AdView as that layout's first child.
        View layout = content.getChildAt(content.getChildCount() - 1);
        AdView adView = (AdView) ((ViewGroup) layout).getChildAt(0);
        assertTrue(adView.loaded);
        assertEquals(activity.getString(R.string.AD_UNIT_ID), adView.adUnitId);
        assertEquals(View.VISIBLE, layout.getVisibility());
        activity.hideAd();
        assertEquals(View.GONE, layout.getVisibility());
        int children = content.getChildCount();
        activity.showAd();
        // An unchanged child count shows the second showAd reuses the layout instead of adding
        // another.
        assertEquals(children, content.getChildCount());
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void offerWallRewardsAreConfirmedAndAddedToTheGame() {
        int openings = IgawAdpopcorn.openings;
        IgawRewardItem big = new IgawRewardItem("c1", "Install", "r1", 30);
        IgawRewardItem small = new IgawRewardItem("c2", "Sign up", "r2", 5);
        activity.showOfferWall();
        assertEquals(openings + 1, IgawAdpopcorn.openings);
        // Queued after launch, so it is the resume below, whose startSession hands pending items
        // to the reward listener, that delivers them.
        IgawCommon.pendingRewards.addAll(Arrays.asList(big, small));
        controller.pause().resume();
        assertTrue(big.given && small.given);
        // 30 + 5: both items are confirmed and every reward quantity is added to the game.
        assertEquals(35, game.choco);
    }

    @Test
    public void nasWallPointsAreExchangedForChocoWhileTenOrMoreRemain() {
        NASWall.userPoint = 1234;
        activity.showOfferWall2();
        assertEquals(1230, game.choco);
        assertEquals(4, NASWall.userPoint);
    }

    @Test
    public void eachExchangeTierGivesItsChocoAndUnderTenBuysNothing() {
        int[][] pointsAndChoco = {{1000, 1000}, {100, 100}, {50, 50}, {10, 10}, {9, 0}};
        for (int[] tier : pointsAndChoco) {
            int choco = game.choco;
            int purchases = NASWall.purchases;
            NASWall.userPoint = tier[0];
            activity.checkNextAppsPoint();
            assertEquals("points " + tier[0], tier[1], game.choco - choco);
            // Points left equal points minus choco gained, so each point spent gives one choco.
            assertEquals(tier[0] - tier[1], NASWall.userPoint);
            assertEquals(tier[1] > 0 ? 1 : 0, NASWall.purchases - purchases);
        }
    }

    // Buys through the store stand-in; pays when asked to, then hands the store's answer back.
    private String buy(int type, boolean pay, int resultCode) {
        activity.buyItem(type);
        // Holds the request code the activity chose; the sku is read from the intent started by
        // the store's PendingIntent, which carries it as an extra.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        String sku = shadowOf(activity).getNextStartedActivity().getStringExtra("sku");
        // RESPONSE_CODE 0 is the store's RESULT_OK; without pay no purchase data is attached.
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0);
        if (pay) {
            data.putExtra("INAPP_PURCHASE_DATA", store.pay(sku));
        }
        // Uses the activity's own request code so the answer is routed as the result of this
        // purchase.
        activity.onActivityResult(request.requestCode, resultCode, data);
        return sku;
    }

    @Test
    public void boughtItemReachesTheGameOnlyAfterPayment() {
        // Type 3 maps to SKUS[3]; the cancelled result leaves nothing owned and nothing handed to
        // the game.
        assertEquals("com.example.militarysnow.item2970", buy(3, false, Activity.RESULT_CANCELED));
        assertTrue(store.owned.isEmpty());
        assertTrue(game.bought.isEmpty());
        buy(3, true, Activity.RESULT_OK);
        assertEquals(Arrays.asList(3), game.bought);
    }

    @Test
    public void eachTypeBuysItsSkuAndEachSkuGivesItsIndex() {
        for (int type = 0; type < SKUS.length; type++) {
            assertEquals("com.example.militarysnow." + SKUS[type], buy(type, true, Activity.RESULT_OK));
            assertEquals(type, (int) game.bought.get(type));
        }
        activity.ConsumePurchaseItems(); // item440 is owned by now: the store would give no buy intent
        // Type 12 lies past SKUS yet buys item440, and the game receives 2, the index of item440
        // in SKUS, not 12, so the index comes from the purchased sku.
        assertEquals("com.example.militarysnow.item440", buy(12, true, Activity.RESULT_OK));
        assertEquals(2, (int) game.bought.get(12));
    }

    @Test
    public void unknownSkuGivesIndexZeroAndOtherRequestCodesNothing() {
        Intent data = new Intent().putExtra("INAPP_PURCHASE_DATA", store.pay("com.example.militarysnow.unknown"));
        // 1002 is treated as a code other than the purchase's, and the result is expected to be
        // dropped.
        activity.onActivityResult(1002, Activity.RESULT_OK, data);
        assertTrue(game.bought.isEmpty());
        activity.buyItem(0);
        // Under the purchase's own code the unknown sku gives index 0, the same index as "random".
        activity.onActivityResult(shadowOf(activity).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, data);
        assertEquals(Arrays.asList(0), game.bought);
    }

    @Test
    public void ownedPurchasesAreConsumedSoTheyCanBeBoughtAgain() {
        // Paid directly in the store, so these purchases are owned without the activity having
        // bought them.
        store.pay("com.example.militarysnow.pack1");
        store.pay("com.example.militarysnow.pack2");
        activity.AlreadyPurchaseItems();
        assertTrue(store.owned.isEmpty());
        store.pay("com.example.militarysnow.tower1");
        activity.ConsumePurchaseItems();
        assertTrue(store.owned.isEmpty());
        store.pay("com.example.militarysnow.tower2");
        activity.buyItem(10); // owned: the store gives no buy intent, so owned items are consumed
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertTrue(store.owned.isEmpty());
        activity.buyItem(10);
        // Once consumed, the same item gets a buy intent again.
        assertNotNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void signsInAndOutOfPlayGames() {
        activity.signInGooglePlay();
        assertTrue(activity.getSignedIn());
        assertTrue(activity.getCustomApiClient().isConnected());
        activity.signOutGooglePlay();
        assertFalse(activity.getSignedIn());
    }

    @Test
    public void cloudSaveKeepsEachKeysBytes() {
        activity.requestGameAndCloudSave();
        // 4 | 1 = 5: the App State and Games clients are both requested.
        assertEquals(BaseGameActivity.CLIENT_APPSTATE | BaseGameActivity.CLIENT_GAMES, activity.mRequestedClients);
        activity.signInGooglePlay();
        activity.inCloudSaveOrUpdate(1, new byte[] {1, 2, 3});
        activity.inCloudSaveOrUpdate(2, new byte[] {9});
        activity.inCloudLoad(1);
        assertArrayEquals(new byte[] {1, 2, 3}, AppStateManager.lastLoaded);
        activity.inCloudLoad(2);
        assertArrayEquals(new byte[] {9}, AppStateManager.lastLoaded);
    }

    @Test
    public void shareGameCopiesTheScreenshotAndStartsAChooser() throws Exception {
        // A 4 by 4 PNG under the name shareGame reads from the activity's files directory.
        FileOutputStream screenshot = new FileOutputStream(new File(activity.getFilesDir(), "imageNameToSave.png"));
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, screenshot);
        screenshot.close();
        activity.shareGame();
        File copy = new File(Environment.getExternalStorageDirectory(), "shovel2/imageNameToSave.png");
        // A non-empty copy under shovel2 in external storage shows the screenshot bytes were
        // copied.
        assertTrue(copy.length() > 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(copy), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share text is expected to carry the store details link for the app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.militarysnow"));
    }

    @Test
    public void exitEndsTheOfferwallSession() {
        activity.exitapp();
        assertFalse(IgawCommon.inSession);
    }
}
