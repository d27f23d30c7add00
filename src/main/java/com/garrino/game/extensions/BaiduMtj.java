package com.garrino.game.extensions;

import android.app.Activity;

import com.baidu.mobstat.StatService;

/**
 * Baidu mobile statistics: started with the app key and channel, follows the activity and records
 * consume events.
 */
public class BaiduMtj {
	private Activity context;

	/**
	 * Key, channel and debug flag are set before start, so the session begins with them. onResume
	 * and onPause must get this same activity.
	 */
	public BaiduMtj(Activity a, String key, String channel, String m, boolean debugMode) {
		context = a;
		StatService.setAppKey(key);
		StatService.setAppChannel(a, channel, true);
		StatService.setDebugOn(debugMode);
		StatService.start(a);
	}

	public void onResume() {
		StatService.onResume(context);
	}

	public void onPause() {
		StatService.onPause(context);
	}

	public void consume(String token, int amount) {
		StatService.onEvent(context, "consume", token, amount);
	}
}
