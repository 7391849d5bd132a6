/*
 * Hosts a game's native code on Android and connects it to ad networks, reward offer walls, Google
 * Play sign-in and cloud state, and in-app billing. onCreate sets up every SDK and binds the
 * billing service, and the lifecycle callbacks keep each SDK's session in step with the activity.
 * Rewards from either offer wall, and purchases that finish in onActivityResult, go back to the
 * game through the native methods. The isStartWithAdmob flag, shared by onStart and every method
 * that opens a full-screen ad or wall, keeps an interstitial from showing when the user returns
 * from one of those screens.
 */
package com.qualedex.utils;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.vending.billing.IInAppBillingService;
import com.chartboost.sdk.Chartboost;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.igaworks.IgawCommon;
import com.igaworks.adpopcorn.IgawAdpopcorn;
import com.igaworks.adpopcorn.interfaces.IAdPOPcornEventListener;
import com.igaworks.interfaces.IgawRewardItem;
import com.igaworks.interfaces.IgawRewardItemEventListener;
import com.nextapps.naswall.NASWall;
import com.solriria.militarysnow.R;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilActivity extends BaseGameActivity implements IUnityAdsListener{
	public static final String TAG = "UtilActivity";

    /**
     * Set in _initChartboost during onCreate; onStart, onStop and onDestroy call it without a null
     * check, so _init must run before those callbacks.
     */
    private Chartboost cb;


	/**
	 * adView and adViewLayout stay null until the first showAd call builds the banner.
	 */
	private AdView adView = null;
	private FrameLayout adViewLayout = null;
	private InterstitialAd interstitial = null;

    /**
     * True when the next onStart should skip the interstitial, because the user is returning from
     * a screen this class opened; onStart clears it on that return.
     */
    private boolean isStartWithAdmob = false;

    final VunglePub vunglePub = VunglePub.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// _init runs first, so cb exists before the first onStart.
		_init();
        InitBiling();
        UnityAds.init(this, "0000000", this);

        final boolean isAdultContentUsable = false;
        // The device's ANDROID_ID serves as the user id for both offer walls, so rewards follow
        // the device.
        String userid = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        NASWall.init(this, isAdultContentUsable, userid);
        NASWall.setOnCloseListener(new NASWall.OnCloseListener() {
            @Override
            public void OnClose() {
                System.out.println("=== CLOSE NASWALL");
                // Each time the wall closes, points earned inside it are turned into in-game
                // currency.
                checkNextAppsPoint();
            }
        });

        IgawCommon.startApplication(this);
        IgawCommon.setUserId(userid);

        IgawAdpopcorn.setEventListener(this , new IAdPOPcornEventListener() {

            @Override
            public void OnClosedOfferWallPage() {

            }


        });


        IgawCommon.setClientRewardEventListener(new IgawRewardItemEventListener() {
            @Override
            public void onGetRewardInfo(boolean isSuccess, String resultMsg, IgawRewardItem[] rewardItems) {

                // Each item is confirmed to the SDK before nativeAddChoco credits its quantity to
                // the game.
                for (IgawRewardItem rewardItem : rewardItems) {

                    String CampaignKey = rewardItem.getCampaignKey();
                    String CampaignTitle = rewardItem.getCampaignTitle();
                    String RTID = rewardItem.getRTID();
                    int RewardQuantity = rewardItem.getRewardQuantity();

                    System.out.println("RewardQuantity:" + RewardQuantity + ",CampaignTitle:" + CampaignTitle + ",RTID:" + RTID + ",RewardQuantity:" + RewardQuantity);

                    rewardItem.didGiveRewardItem();

					nativeAddChoco(RewardQuantity);
                }
            }

            @Override
            public void onDidGiveRewardItemResult(boolean isSuccess, String resultMsg, int resultCode, String completedRewardKey) {
                System.out.println("completedRewardKey:" + completedRewardKey);

            }
        });
    }

    /**
     * Asks for the wall balance; 10 is the smallest exchange tier in exchangeNextAppsPoint, so
     * smaller balances are left alone.
     */
    public void checkNextAppsPoint() {
        NASWall.getUserPoint(this, new NASWall.OnUserPointListener() {
            @Override
            public void OnSuccess(String userId, int point, String unit) {
                System.out.println("적립금 조회가 완료되었습니다.\n남은 적립금 : " + point + " " + unit);
                if(point >= 10) {
                    exchangeNextAppsPoint(point);
                }
            }

            @Override
            public void OnError(String userId, int errorCode) {
                System.out.println("적립금 조회 중 오류가 발생했습니다.\n오류 코드 : " + errorCode);
            }
        });
    }
    /**
     * Picks the largest tier the balance reaches and buys that item; for example 1234 points buys
     * "450" and credits 1000, and the next call uses the balance the callback reports. Below 10 it
     * returns without a request, which ends the loop.
     */
    public void exchangeNextAppsPoint(final int pointOld) {
        String itemID = "";
        if(pointOld >= 1000) {
            itemID = "450";
        } else if(pointOld >= 100) {
            itemID = "449";
        } else if(pointOld >= 50) {
            itemID = "448";
        } else if(pointOld >= 10) {
            itemID = "447";
        } else {
            return;
        }
        NASWall.purchaseItem(this, itemID, new NASWall.OnPurchaseItemListener() {
            @Override
            public void OnSuccess(String userId, String itemId, int purchaseCount, int point, String unit) {
                System.out.println("아이템 구매가 완료되었습니다.\n남은 적립금 : " + point + " " + unit);
                // Each item id maps to the same amount as its threshold above, so the two tables
                // must be changed together.
                if(itemId.equals("450")) {
                    nativeAddChoco(1000);
                }
                if(itemId.equals("449")) {
                    nativeAddChoco(100);
                }
                if(itemId.equals("448")) {
                    nativeAddChoco(50);
                }
                if(itemId.equals("447")) {
                    nativeAddChoco(10);
                }
                // Keep exchanging while enough points remain
                exchangeNextAppsPoint(point);
            }

            @Override
            public void OnNotEnoughPoint(String userId, String itemId, int purchaseCount) {
                System.out.println("적립금이 부족해서 아이템을 구매할 수 없습니다.");
            }

            @Override
            public void OnError(String userId, String itemId, int purchaseCount, int errorCode) {
                System.out.println("아이템 구매 시 오류가 발생했습니다.\n오류 코드 : " + errorCode);
            }
        });
    }

    /**
     * NativeUtils is configured first, then the two full-screen ad SDKs.
     */
    private void _init() {
		NativeUtils.configure(this);

		_initChartboost();
		
		_initAdMobFull();
    }

    private void _initAdMobFull() {
    	System.out.println("======= _init admob full");
    	// The interstitial starts loading here so it may be ready by the first onStart.
    	interstitial = new InterstitialAd(this);
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";
        interstitial.setAdUnitId(adUnitId);
    	
        AdRequest adRequest = new AdRequest.Builder().build();    
        
        interstitial.loadAd(adRequest);
    }
    
    
    /**
     * The app id and signature come from string resources, not code.
     */
    private void _initChartboost() {
    	System.out.println("======= _initChartboost");
    	
    	cb = Chartboost.sharedChartboost();
    	
        String appId = getResources().getString(R.string.CHARTBOOST_ID);
        String appSignature = getResources().getString(R.string.CHARTBOOST_SIG);
        cb.onCreate(this, appId, appSignature, null);
    }
	
    /**
     * Builds a smart banner pinned to the top centre; addContentView lays it over the content view
     * instead of replacing it.
     */
    private void _initAdMob() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(this.getResources().getString(R.string.AD_UNIT_ID));
		adView.setLayoutParams(params);
		adView.loadAd(new AdRequest.Builder().build());
		
		adViewLayout = new FrameLayout(this);
		adViewLayout.setLayoutParams(params);
		adViewLayout.addView(adView);
		
        addContentView(adViewLayout, params);

		Log.d(TAG, "Init AdMob Android");
	}

    @Override
    protected void onStart() {
        super.onStart();
        System.out.println("======= onStart");
        
        
        // Chartboost needs onStart and a started session before it can show an interstitial.
        cb.onStart(this);        
        cb.startSession();
        
		if (this.interstitial != null) {
			System.out.println("ADMOB LOADED AD");
			// Example: an interstitial shows and sets the flag; returning from it runs onStart
			// again, which only clears the flag, so two ads never chain. An ad that has not loaded
			// is requested again for the next start.
			if (this.interstitial.isLoaded()) {
				if (isStartWithAdmob) {
					isStartWithAdmob = false;
				} else {
					this.interstitial.show();

                    isStartWithAdmob = true;
				}
			} else {
		    	AdRequest adRequest = new AdRequest.Builder().build(); 	            
		        this.interstitial.loadAd(adRequest);	
			}		
		}	
		
		String id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		System.out.println("ANDROID_ID : " + id);
		// The id reaches native code on each start.
		nativeAndroidId(id);
		
    }


    @Override
    protected void onStop() {
        super.onStop();
        System.out.println("onStop");

        cb.onStop(this);
        // Game state is saved whenever the activity leaves the screen, not just on exit.
        nativeSaveGame();
    }  
  
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	super.onKeyDown(keyCode, event);
    	
		return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }    

    // ______________________________________________________
	// --- LISTENERS: BEGIN ---
    @Override
    public void onSignInFailed() {
		;
	}

    @Override
    public void onFetchCompleted() {
        ;
    }

    /**
     * Unity Ads callbacks; only a failed fetch is logged, and the others do nothing.
     */
    @Override
    public void onFetchFailed() {
        System.out.println("========== UnityAds Fail");
    }

    @Override
    public void onVideoStarted() {
        ;
    }

    @Override
    public void onVideoCompleted(String rewardItemKey, boolean skipped) {
        ;
    }
    @Override
    public void onHide() {
        ;
    }

    @Override
    public void onShow() {
        ;
    }


    @Override
	public void onSignInSucceeded() {
		;
	}
	
	// --- LISTENERS: END ---
	// ______________________________________________________

	// ______________________________________________________
	// --- APIs: BEGIN ---
	public boolean getSignedIn() {
		// Public entry points that forward to the base game activity's sign-in helper.
		return this.isSignedIn();
	}

	public GoogleApiClient getCustomApiClient() {
		return this.getApiClient();
	}
	
	public void signInGooglePlay() {
		this.beginUserInitiatedSignIn();
	}

	public void signOutGooglePlay() {
		this.signOut();
	}
	
	/**
	 * Save the data over the cloud.
	 * @param key - State key (slot) to write to.
	 * @param app_state - Byte array with the data to store.
	 * */
	
	public void inCloudSaveOrUpdate(int key, byte[] app_state) {
        // Writes the bytes to the given state slot of the signed-in player; the result is not
        // awaited.
        AppStateManager.update(this.getCustomApiClient(), key, app_state);
	}
	
	public void inCloudLoad(int key) {
		AppStateManager.load(this.getCustomApiClient(), key);
	}
	
	public void requestGameAndCloudSave() {
		// Combines the Games and AppState client flags so the base activity's API client includes
		// both services.
		this.setRequestedClients(BaseGameActivity.CLIENT_APPSTATE | BaseGameActivity.CLIENT_GAMES);
	}


    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // JAVA-SIDE BINDINGS BEGIN ~~~~~~~~~~~~~~~~~~
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public native int nativeSaveGame();

    public native int nativeExitGame();

    private native int nativeAndroidId(String id);
    private native int nativeBuyItem(int index);
	private native int nativeAddChoco(int choco);

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // JAVA-SIDE BINDINGS END ~~~~~~~~~~~~~~~~~~~~
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    public void showAd() {
        // Builds the banner the first time only; later calls just make it visible again.
        if (adViewLayout == null) {
            _initAdMob();
        }
        adViewLayout.setVisibility(View.VISIBLE);
    }

    public void showOfferWall() {
        IgawAdpopcorn.openOfferWall(this);
        // Setting the flag means the return from the wall shows no interstitial.
        isStartWithAdmob = true;
    }

    public void exitapp() {
        IgawCommon.endSession();
    }

	public void showOfferWall2() {
        String userData = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        NASWall.open(this, userData);
        isStartWithAdmob = true;
    }
	
    public void showChartboost() {
    	System.out.println("====== SHOW CHARTBOOST AD");

        // Alternate between Chartboost and Unity Ads on each call
        SharedPreferences prefs = getSharedPreferences("PrefName", MODE_PRIVATE);
        int value = prefs.getInt("runcnt",0);
        if(value == 0){
            cb.showInterstitial();
        } else {
            UnityAds.changeActivity(this);
            UnityAds.setListener(this);
            if (UnityAds.canShow()) {
                UnityAds.show();
                isStartWithAdmob = true;
            } else {
                cb.showInterstitial();
            }
        }

        SharedPreferences.Editor ed = prefs.edit();
        // 1 - value flips 0 to 1 and 1 to 0; commit writes it before returning.
        ed.putInt("runcnt",1-value);
        ed.commit();

    }
    
    
    
    /**
     * Does nothing before the first showAd, because the layout does not exist yet.
     */
    public void hideAd() {
        if (adViewLayout != null) {
            adViewLayout.setVisibility(View.GONE);
        }
    }    

	/**
	 * Reads a PNG saved in the app's private files directory and re-encodes it to a folder on
	 * external storage, where other apps can open it through a file Uri, then opens a share
	 * chooser with the image and a text message.
	 */
	public void shareGame() {

        ContextWrapper c = new ContextWrapper(this);
        String path = c.getFilesDir().getPath()+"/imageNameToSave.png";


        System.out.println("Paht to check --" + path);
        File imgFile = new  File(path);
        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

        ArrayList<Uri> uris = new ArrayList<Uri>();

        uris.add(Uri.parse(path));



        File filepath = Environment.getExternalStorageDirectory();
        File dir = new File(filepath.getAbsolutePath() + "/shovel2/");
        dir.mkdirs();

        File file = new File(dir, "imageNameToSave.png");

        // The PNG quality argument is ignored because the format is lossless; if the write fails
        // the method returns before the share intent is built.
        try (OutputStream output = new FileOutputStream(file)) {
            myBitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

            output.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Intent intent = new Intent();


        Uri pngUri = Uri.fromFile(file);

        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, pngUri);
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.militarysnow\n친구야 게임 같이 하자~");
        intent.setType("image/png");

        startActivity(Intent.createChooser(intent, "Share this game..."));

    }
	
	@Override
	protected void onPause()
	{
	    super.onPause();
	    // Paired with startSession in onResume so the SDK session covers only the time the
	    // activity is in the foreground.
	    IgawCommon.endSession();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Unity Ads is pointed at this activity again on every resume.
		UnityAds.changeActivity(this);
		UnityAds.setListener(this);
		IgawCommon.startSession(this);
	}
    
	@Override
	protected void onDestroy()
	{
	    // The billing connection is unbound before super.onDestroy.
	    cb.onDestroy(this);

		if(mServiceConn != null) {
			unbindService(mServiceConn);
		}
	    super.onDestroy();
	}
	
    /**
     * Billing stub; it is null until the service connects, since binding is asynchronous, and null
     * again after a disconnect.
     */
    private IInAppBillingService mService = null;

    ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, 
                IBinder service) {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };
    
    /**
     * Binds the Play Store billing service explicitly by package; mService is filled in later
     * through mServiceConn.
     */
    private void InitBiling() {
        Intent serviceIntent =
                new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, BIND_AUTO_CREATE);
    }

    private IabHelper mHelper = null;
    /**
     * Consumes every in-app item the account owns, using version 3 of the billing API. A response
     * code of 0 means success; it skips quietly if the service is not yet connected.
     */
    public void AlreadyPurchaseItems(){
        try {
            if(mService != null) {

                Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);

                if (ownedItems != null) {
                    int response = ownedItems.getInt("RESPONSE_CODE");

                    if (response == 0) {
                        ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                        String[] tokens = new String[purchaseDataList.size()];
                        for (int i = 0; i < purchaseDataList.size(); ++i) {

                            String purchaseData = purchaseDataList.get(i);
                            JSONObject jo = new JSONObject(purchaseData);
                            tokens[i] = jo.getString("purchaseToken");

                            mService.consumePurchase(3, getPackageName(), tokens[i]);
                        }
                    }
                }
            }
        } catch(Exception e) {e.printStackTrace();}
    }

    /**
     * Same consume loop as AlreadyPurchaseItems, but this one needs mService to be connected
     * already; any exception is printed and swallowed.
     */
    public void ConsumePurchaseItems() {
        try{

            Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
            int response = ownedItems.getInt("RESPONSE_CODE");

            if (response == 0) {
                ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                for (int i = 0; i < purchaseDataList.size(); ++i) {
                    String purchaseData = purchaseDataList.get(i);
                    JSONObject jo = new JSONObject(purchaseData);
                    String purchaseToken = jo.getString("purchaseToken");
                    mService.consumePurchase(3, getPackageName(), purchaseToken);
                }
                return;
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Matched in onActivityResult to pick out the purchase flow's result.
     */
    private static final int RC_REQUEST = 1001;

    /**
     * Starts the Play purchase flow for a product id; the result arrives in onActivityResult with
     * RC_REQUEST.
     */
    public void Buy(String id_item) {
        try {
            Bundle buyIntentBundle = mService.getBuyIntent(3, getPackageName(), id_item, "inapp", "test");
            PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

            if(pendingIntent != null) {
                System.out.println("==== BUY TRY");
                startIntentSenderForResult(pendingIntent.getIntentSender(),
                            RC_REQUEST,
                                new Intent(),
                                0,
                                0,
                                0);
            } else {
                // No buy intent: consume owned items so they can be bought again
                System.out.println("==== BUY DEFESNE");
                ConsumePurchaseItems();
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Maps a game-side index to a product id. Example: type 3 gives item2970, and a successful
     * purchase is reported back as nativeBuyItem(3); any index outside 0 to 11 buys item440.
     */
    public void buyItem(int type) {
        System.out.println("========== BUY ITEM "+type);
        System.out.println("============ call nativeAdd : ");
        String item_name = "";
        if(type == 0) {
            item_name = "com.example.militarysnow.random";
        } else if(type == 1) {
            item_name = "com.example.militarysnow.randomstone";
        } else if(type == 2) {
            item_name = "com.example.militarysnow.item440";
        } else if(type == 3) {
            item_name = "com.example.militarysnow.item2970";
        } else if(type == 4) {
            item_name = "com.example.militarysnow.item6460";
        } else if(type == 5) {
            item_name = "com.example.militarysnow.item19600";
        } else if(type == 6) {
            item_name = "com.example.militarysnow.item49600";
        }else if(type == 7) {
            item_name = "com.example.militarysnow.pack1";
        } else if(type == 8) {
            item_name = "com.example.militarysnow.pack2";
        }else if(type == 9) {
            item_name = "com.example.militarysnow.tower1";
        } else if(type == 10) {
            item_name = "com.example.militarysnow.tower2";
        } else if(type == 11) {
            item_name = "com.example.militarysnow.tower3";
        }
        else {
            item_name = "com.example.militarysnow.item440";
        }

        System.out.print("==============> "+item_name);
        Buy(item_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.print("==============> "+"onActivityResult");

        // Results for other request codes are ignored.
        if(requestCode == RC_REQUEST){

        } else {
            return;
        }


        int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");

        // Only RESULT_OK is handled; this handler credits the item but does not consume it, which
        // happens later in ConsumePurchaseItems or AlreadyPurchaseItems.
        if (resultCode == RESULT_OK) {
            try{
                JSONObject jo = new JSONObject(purchaseData);
                String sku = jo.getString("productId");

                if(sku != null) {
                    System.out.print("==============> buy success : "+sku);

                    // Each product id maps back to the index buyItem used for it; an unknown id is
                    // credited as index 0.
                    if(sku.equals("com.example.militarysnow.random")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(0);
                    }
                    else if(sku.equals("com.example.militarysnow.randomstone")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(1);
                    }
                    else if(sku.equals("com.example.militarysnow.item440")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(2);
                    }
                    else if(sku.equals("com.example.militarysnow.item2970")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(3);
                    }
                    else if(sku.equals("com.example.militarysnow.item6460")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(4);

                    }
                    else if(sku.equals("com.example.militarysnow.item19600")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(5);
                    }
                    else if(sku.equals("com.example.militarysnow.item49600")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(6);
                    }
                    else if(sku.equals("com.example.militarysnow.pack1")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(7);
                    }
                    else if(sku.equals("com.example.militarysnow.pack2")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(8);
                    }
                    else if(sku.equals("com.example.militarysnow.tower1")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(9);
                    }
                    else if(sku.equals("com.example.militarysnow.tower2")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(10);
                    }
                    else if(sku.equals("com.example.militarysnow.tower3")) {
                        System.out.print("==============> buy success");
                        nativeBuyItem(11);
                    }
                    else
                    {
                        System.out.print("==============> buy success");
                        nativeBuyItem(0);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
