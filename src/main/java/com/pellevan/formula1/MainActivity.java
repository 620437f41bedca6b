/*
 * Main menu for the app. onCreate wires four buttons to onClick and starts loading an interstitial
 * ad. onClick maps the pressed button's id to one of four screens and opens it with an explicit
 * intent. The ad requested in onCreate is shown from onDestroy, so it appears when this menu is
 * closed.
 */
package com.pellevan.formula1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener,AdListener {
	
	private InterstitialAd interstitial = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        Button botaoCorridas = (Button) findViewById(R.id.btncorridas);
        botaoCorridas.setOnClickListener(this);
        
        Button botaoClassificacao = (Button) findViewById(R.id.btnclassificacao);
        botaoClassificacao.setOnClickListener(this);
        
        Button botaoConstrutores = (Button) findViewById(R.id.btnconstrutores);
        botaoConstrutores.setOnClickListener(this);

        Button botaoPilotos = (Button) findViewById(R.id.btnpilotos);
        botaoPilotos.setOnClickListener(this);
        
// Create an interstitial ad and set your ad unit id
			interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
			
// Submit an ad request to load the interstitial ad	
			AdRequest adRequest = new AdRequest();
			interstitial.loadAd(adRequest);
			interstitial.setAdListener(this);
		     	       
    }   
        
    @Override
    public void onClick(View v){
    	// The intent starts empty and gets its target class from the switch; each of the four
    	// buttons registered in onCreate has a matching case.
    	Intent intent = new Intent();
    	
    	
    	switch (v.getId()) {
			case R.id.btncorridas:
				intent.setClass(MainActivity.this, CorridasActivity.class);			
				break;
			case R.id.btnclassificacao:
				intent.setClass(MainActivity.this, ClassificacaoActivity.class);			
				break;
			case R.id.btnconstrutores:
				intent.setClass(MainActivity.this, ConstrutoresActivity.class);			
				break;
			case R.id.btnpilotos:
				intent.setClass(MainActivity.this, PilotosActivity.class);			
				break;
    	}
    	
		startActivity(intent);
    	
    }

    
    @Override
    protected void onDestroy(){
		// Showing the interstitial is tied to the destruction of this menu rather than to any
		// button press.
		if (interstitial != null) {
	// Show the ad (if ready)
			interstitial.show();
		}

	// Call the super method.
		super.onDestroy();
		}

	
	@Override
	public void onDismissScreen(Ad ad) {
		// Once the ad's full-screen view is closed, any further loading for that ad is stopped.
		if (ad != null) {
            ad.stopLoading();
        }
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {		
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
		if (ad == interstitial) {
	    }		
		
	}
}
