package com.fenrezo.admobhover;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class admobhover {
	
	private RelativeLayout layout;
	private AdView adView;
	private InterstitialAd interstitialAd;
	
	// AD ID
	private String pubID = "ca-app-pub-0000000000000000/0000000000";
	
	// interstitiel ID
	private String pubIDInterstitiel = "ca-app-pub-0000000000000000/1111111111";
	
	private String currentAdID = "OFFROADi6";
	
	private boolean isMini = false;
	private boolean responseInterstitiel = false;
	
	
	private Activity activity;
	
	// Constructeur simple
	public admobhover(String pubidint,String pubid){
		pubID = pubid;
		pubIDInterstitiel = pubidint;
		
		Log.d("Test List: ", "Admob, ids: "+pubIDInterstitiel+", "+ pubID);

		// Recupere l'activite UNITY (important)
		activity = UnityPlayer.currentActivity;

	        // Definie mini vs gros
	        int tailleW = Math.max(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
	        int adSize = AdSize.MEDIUM_RECTANGLE.getWidthInPixels(activity);
	        // For example, a 600 px medium rectangle on a 1280 px side gives 0.47, which is large,
	        // while on an 800 px side it gives 0.75, which is mini.
	        float ratio = (float)adSize/tailleW;
	        
	        // This is the same 0.625 band used for the left margin below, so a large ad always
	        // fits inside it.
	        if(ratio > 0.625f){
             isMini = true;
           }

		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {

	        // Cree un layout (ici relative layout)
	        layout = new RelativeLayout(activity);
			
	        
	        
			// Creation des ads
			adView = new AdView(activity);
			adView.setAdUnitId(pubID);
			if(!isMini){
			  adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
	        }else{
	          // Mini screens get a banner instead of the medium rectangle.
	          adView.setAdSize(AdSize.BANNER);
	        }
			
	        
			Log.i("Unity", "ad "+currentAdID);
			
			// Request
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("61875F15ACDBF740FD25D480CC587A85")
			.addTestDevice("E19FA152ED5CFF9B88C6DB75A255AA64")
			.addTestDevice("304D193C2052D56E")
			.addTestDevice("3CB2D03091259EDDD24B2F89B554AEF8")
			.build();
			
			// Create an ad request. Check logcat output for the hashed device ID to
		    // get test ads on a physical device.
			
			// Load adView with the ad request.
			adView.loadAd(adRequest);
				         
            // Listener
            adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            	// A hidden layout is laid out again when showAd makes it visible.
            	if( layout.getVisibility() == View.VISIBLE ) {
            		layout.requestLayout();
            	}
            }});
			
			final LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            	
			if(isMini){
				// The banner is centred on the whole screen.
				params.addRule(RelativeLayout.CENTER_IN_PARENT);
			}else{
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				// This centres the ad inside the first 62.5% of the longer side. For example, 1280
				// px and a 600 px ad give 1280*0.625/2 - 300 = 100 px.
				int Px = Math.round( tailleW*0.625f / 2.0f - Math.round( adSize / 2.0f ) );
				
				// Rounding could push the margin below zero.
				if(Px < 0){
	        		Px = 0;
	        	}
				params.leftMargin = Px;
	        }
			
			
			layout.addView(adView.getRootView(), params);
			// Cache le layout
			layout.setVisibility(View.GONE);
			// Applique le layout a display
			activity.addContentView(layout, new   LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
			
			
			}});	
	}
	
	// Destroy Ad Object
	public void killAd(){
		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {
			
			if (adView != null) {
				adView.destroy();
			}
		
	    }});
	}
	
	// Message Reload le prochain ad
    public void reloadAd(){
    	// run on UI Thread
  		activity.runOnUiThread(new Runnable() {
    	public void run() {
    		
    		// Request
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("61875F15ACDBF740FD25D480CC587A85")
			.addTestDevice("E19FA152ED5CFF9B88C6DB75A255AA64")
			.addTestDevice("304D193C2052D56E")
			.build();
			
			if(adView != null){
				// Load adView with the ad request.
				adView.loadAd(adRequest);
			}
    		
    	}});
    }
	
	// Methode appelle ici pour afficher
	public void showAd(){
		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {
         //Affiche la RelativeLayout
		 layout.setVisibility(RelativeLayout.VISIBLE);
	    }});
    }
    
	// Cache l'ad
	public void hideAd(){
		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {
        	// Cache la RelativeLayout
			layout.setVisibility(RelativeLayout.GONE);
        }});
    }
	
	// pause pause (logic) la pub
	public void pauseAd(){
		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {
         // Pause le lien
         if(adView != null){
          adView.pause();
         }
    }});
    }
    
	// Resume
	public void resumeAd(){
		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {
         // Resume
         if(adView !=null){
        	adView.resume();
         }
    }});
    }
	    	
    /* 
     * CODE INTERSTITIEL
     */
	public void initInterstitial(){
		// run on UI Thread
		activity.runOnUiThread(new Runnable() {
		public void run() {
			
			// Create the interstitial.
			interstitialAd = new InterstitialAd(activity);
			interstitialAd.setAdUnitId(pubIDInterstitiel);
			
	    }});			
	}
	
	/**
	 * This is true only after onAdLoaded fires for the latest load. Showing or loading clears it.
	 */
	public boolean isInterstitialLoaded(){
		return responseInterstitiel;
	}
	
	public boolean isAdMini(){
		return isMini;
	}
	
	public void showInterstitial(){
		
		// run on UI Thread
		responseInterstitiel = false;
		
		activity.runOnUiThread(new Runnable() {
			public void run() {
		    	
		    	if(interstitialAd != null){
		    		if(interstitialAd.isLoaded()){
		    			interstitialAd.show();
		    		} 
		    	}
			}
		});			
	}
	
	public void loadInterstitial(){
		
		// run on UI Thread
		responseInterstitiel = false;
		
		activity.runOnUiThread(new Runnable() {
			public void run() {
			
				// request
				AdRequest adRequest = new AdRequest.Builder()	
						.addTestDevice("61875F15ACDBF740FD25D480CC587A85")
						.addTestDevice("E19FA152ED5CFF9B88C6DB75A255AA64")
						.addTestDevice("304D193C2052D56E")
						.build();
		    	
		    	if(interstitialAd != null){
		    	// Begin loading your interstitial.
		    	interstitialAd.loadAd(adRequest);
		    		
		    	interstitialAd.setAdListener(new AdListener() {
		    		public void onAdLoaded() {
		    			responseInterstitiel = true;
		    		}
		    	});
		    	}
			}
		});			
	}
	
}
