/*
 * Declares the contract that a payment backend fulfils for the game. The constructor stores the
 * host Activity, a result handler, a market string and a debug flag for subclasses to use.
 * Subclasses implement purchase, login, more-games and exit actions, plus lifecycle hooks that the
 * host Activity forwards to them. Outcomes are reported back asynchronously through
 * IBillingHandler rather than as return values.
 */
package com.garrino.game.web;

import android.app.Activity;
import android.content.Intent;

import com.garrino.game.web.model.MyPayInfo;
import com.garrino.game.web.model.Order;
import com.garrino.game.web.model.PayResult;
import com.garrino.game.web.model.User;

public abstract class PayBase {
	protected Activity context;
	
	protected IBillingHandler billingHandler;
	protected String market = "";
	protected boolean debugMode;
	
	public PayBase( Activity context,IBillingHandler billingHandler, String market, boolean debugMode ){
		this.context = context;
		this.billingHandler = billingHandler;
		this.market = market;
		this.debugMode = debugMode;
	}

	/**
	 * A purchase can start from a bare product id or from a MyPayInfo bundle, so subclasses must
	 * handle both forms.
	 */
	public abstract void startPay( String productId );
	
	public abstract void startPay( MyPayInfo myPayInfo );
	
	public abstract void login();
	
	public abstract void moreGame();
	
	public abstract void exitGame();
	
	/**
	 * The host Activity must forward its own onActivityResult here so that the backend can read
	 * results of screens it launched.
	 */
	public abstract void onActivityResult( int requestCode, int resultCode, Intent data );

    public abstract void onResume();
    
    public abstract void onPause();
    
    public abstract void onStop();
    
    public abstract void onRestart();
    
    public abstract void onDestroy();

	/**
	 * Receives purchase results in either Order or PayResult form, failures as an integer response
	 * code, and user information.
	 */
	public static interface IBillingHandler {


		public void onProductPurchased( Order order );
		
		public void onProductPurchased( PayResult payResult );
				
		public void onBillingError( int iResponse );

		public void onGetUserInfo( User user );
	}


}
