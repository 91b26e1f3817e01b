/*
 * Hosts the OpenGL game view and passes Android lifecycle, touch, Back key and activity-result
 * events to the native engine through GLGameJNILib. onCreate publishes the instance through a
 * static so other classes can reach it. It then builds the view, an optional banner ad, a wake
 * lock and an interstitial ad. The ad methods can be called from any thread because each one posts
 * its work to the UI thread. onPause and onResume switch the wake lock, GL view and banner
 * together and record whether the activity is in the background.
 */
package com.MisaVia.GLframework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.MisaVia.GLframework.Network.Network;
import com.MisaVia.GLframework.Social.GooglePlusSocialNetwork;
import com.MisaVia.GLframework.Social.Social;
import com.MisaVia.RealCarom.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GLGameActivity extends Activity implements View.OnTouchListener
{
    private GLGameView mView;
    private Social    m_Social;
    private Network   m_Network;
    PowerManager.WakeLock mWakeLock;
    protected AccelerometerHandler m_Accel;
    protected GyroscopeHandler m_Gyro;
    protected MagnetHandler m_Magnet;

    /**
     * Set in onCreate. GetInstance returns null before the first onCreate, and after that the most
     * recently created activity.
     */
    private static GLGameActivity s_Instance;

	protected boolean m_IsInBackground;

    static AssetManager sAssetManager;
    private AdView mAdView;
    private InterstitialAd m_Interstitial;

    protected RelativeLayout layout;
    /**
     * Written by alignAdview and read later by the runnable it posts to the UI thread.
     */
    int layoutAlign;

    /**
     * When true, the GL view sits inside a RelativeLayout so the banner ad can be placed over it.
     */
    public static boolean   MULTI_VIEW_SUPPORT = true;
    public static int       s_RoomConfig = 0;


    public static GLGameActivity GetInstance()
    {
    	return s_Instance;
    }
    
	
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		
        // Set first, so any code reached from here on through GetInstance sees this activity.
        s_Instance = this;
        sAssetManager = getAssets();
        // The native engine gets the asset manager before the view is built, so it can read files
        // from the APK assets.
        GLGameJNILib.nativeCreateAssetManager(sAssetManager);
        
        mView = new GLGameView(this);
        mView.setOnTouchListener(this);


        if(MULTI_VIEW_SUPPORT)
        {
            layout = new RelativeLayout(this);
            layout.addView(mView);
            setContentView(layout);
        }
        else
        {
            setContentView(mView);
        }

        if(MULTI_VIEW_SUPPORT)
        {
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getResources().getString(R.string.ad_banner_unit_id));
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layout.addView(mAdView,params);
            // Request for Ads
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load ads into Banner Ads
            mAdView.loadAd(adRequest);
            // The banner is loaded now but stays hidden until ShowAdBanner makes it visible.
            mAdView.setVisibility(View.GONE);
        }

        //Keep screen on
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen lit while held. It is acquired in onResume and released
        // in onPause, so each release matches an earlier acquire.
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "GLGame");
        // The hardware volume keys then adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Create and setup interstitial Ads
        m_Interstitial = new InterstitialAd(this);
        m_Interstitial.setAdListener(new GLGoogleAdHandler());
        m_Interstitial.setAdUnitId(getResources().getString(R.string.ad_interstitial_unit_id));
    }
	
    @Override protected void onPause()
    {
        super.onPause();
        mWakeLock.release();
        mView.onPause();
        mAdView.pause();
		// Read through isInBackground, for example by GooglePlusNetworkCallbacks to decide whether
		// to bring the game to the front.
		m_IsInBackground = true;
    }
    
    @Override protected void onResume()
    {
        super.onResume();
        mWakeLock.acquire();    
        mView.onResume();
        mAdView.resume();
		m_IsInBackground = false;
    }

	@Override public void onBackPressed()
	{
		// super is not called, so Back never finishes the activity by itself; the native engine
		// gets the event instead.
		GLGameJNILib.nativeOnBackPressed();
	}

    @Override public boolean onTouch(View view, MotionEvent event)
	{
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        // For a raw action of 0x0105, the mask gives 5 (ACTION_POINTER_DOWN), and (0x0105 &
        // 0xFF00) >> 8 gives index 1, the second finger.
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = event.getPointerId(pointerIndex);

        // Touch event types passed to native: 0 = down, 1 = move, 2 = up
        switch ( action)
		{
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            {
                GLGameJNILib.nativeOnTouchEvent(event.getX(pointerIndex), event.getY(pointerIndex), 0, pointerId);
                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                // A move event carries every active pointer, so each one is reported with its own
                // id.
                for (int i=0; i<event.getPointerCount();i++)
                {
                    pointerIndex = i;
                    pointerId = event.getPointerId(pointerIndex);
                    GLGameJNILib.nativeOnTouchEvent(event.getX(pointerIndex), event.getY(pointerIndex), 1,pointerId);
                }
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
            {
                GLGameJNILib.nativeOnTouchEvent(event.getX(pointerIndex), event.getY(pointerIndex), 2, pointerId);
                // Lets accessibility services see the release as a click.
                view.performClick();
                break;
            }

            default:
                break;
        }
        // Returning true consumes every event, so this view keeps receiving the rest of each
        // gesture.
        return true;
    }

	public void SetNetwork(Network network)
	{
		m_Network = network;
	}
    
    public void SetSocial(Social social)
    {
        m_Social = social;
    }

    public void ShowAdBanner()
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                mAdView.setVisibility(View.VISIBLE);
                // The banner refreshes only while resumed; HideAdBanner pauses it again.
                mAdView.resume();
            }
        });
    }

    public void HideAdBanner()
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                mAdView.setVisibility(View.GONE);
                mAdView.pause();
            }
        });
    }

    /**
     * align is a RelativeLayout rule such as ALIGN_PARENT_TOP. The new params carry only that
     * rule, replacing the bottom and centre rules set in onCreate.
     */
    public void alignAdview(int align)
    {
        layoutAlign=align;
        runOnUiThread(new Runnable() {
            public void run() {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(layoutAlign);
                mAdView.setLayoutParams(params);

            }
        });
    }

    public void LoadInterstitial()
    {
        this.runOnUiThread(new Runnable() {
            public void run() {
                AdRequest adRequest = new AdRequest.Builder().build();
                m_Interstitial.loadAd(adRequest);
            }
        });
    }

    public void ShowInterstitial()
	{
        this.runOnUiThread(new Runnable() {
            // i counts the retries. It lives on the runnable, so each ShowInterstitial call gets
            // its own count.
            int i = 0;
            public void run() {
                // Looks again every 100 ms, at most 100 times (10 s), without holding up the UI
                // thread; if the ad is still not loaded, nothing is shown.
                if(m_Interstitial.isLoaded())
                {
                    m_Interstitial.show();
                }
                else if(i++ < 100)
                {
                    mView.postDelayed(this, 100);
                }
            }
        });
    }

    public boolean isInBackground()
    {
        return m_IsInBackground;
    }

    @Override
	public void onActivityResult(int requestCode, int responseCode, Intent data)
	{
		//Network type
		switch (requestCode)
		{
			// On RESULT_OK, GoogleP_SignIn calls SignIn on the Google social object again; any
			// other result is ignored.
			case    Social.RC_SIGN_IN :
			{
				//Google Plus
				if (responseCode == RESULT_OK)
				{
					GLGameJNILib.GoogleP_SignIn();
				}
				break;
			}
			// Relies on m_Social having been set by GLGameJNILib.GoogleP_Init with a
			// GooglePlusSocialNetwork; any other type makes the cast fail.
			case    Social.RC_SELECT_PLAYERS :
			{
				//Google Plus
                ((GooglePlusSocialNetwork)m_Social).handleSelectPlayersResult(responseCode, data);

				break;
			}
			// Leaving the waiting room without RESULT_OK closes the network that
			// GoogleP_QuickMatch stored through SetNetwork.
			case    Social.RC_WAITING_ROOM :
			{
				//Google Plus
				if (responseCode != RESULT_OK)
				{
					//Register cancel 
					m_Network.close();
				}
				break;
			}
		}
		// super runs for every request code, including the ones handled above.
		super.onActivityResult(requestCode, responseCode, data);
	}

    public void SwitchCardboard(boolean isOn)
    {

    }
}
