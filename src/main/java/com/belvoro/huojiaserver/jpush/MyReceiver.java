/*
 * Handles broadcasts from the JPush SDK by logging every extra and then branching on the intent
 * action. Registration, custom message, rich-push callback and connection actions are only logged.
 * A received notification briefly wakes the screen. An opened notification has its JSON extra
 * parsed, and the app routes to an order detail, a source detail or the message list screen.
 * printBundle only builds log text and shares no state with onReceive.
 */
package com.belvoro.huojiaserver.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.belvoro.huojiaserver.activity.OrderDetailActivity;
import com.belvoro.huojiaserver.activity.SourceInfoDetailActivity;
import com.belvoro.huojiaserver.activity.center.MessageListActivity;
import com.belvoro.huojiaserver.bean.JpushBean;
import com.belvoro.huojiaserver.utils.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state apart from the log tag, so each broadcast is handled on its own.
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	/**
	 * Runs for each broadcast. Any exception in the body is caught by the empty catch at the end,
	 * and the broadcast then ends with nothing more done.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// getExtras can return null; printBundle and the getString calls then throw, and
			// control goes straight to the catch.
			Bundle bundle = intent.getExtras();
			Logger.e("附加字段", "[MyReceiver] onReceive - " + intent.getAction() +
					", extras: " + printBundle(bundle));
			// Logs the raw JSON extra string, the same value the NOTIFICATION_OPENED branch
			// parses.
			Log.e("附加字段", "[MyReceiver] onReceive - " + bundle.getString("cn.jpush.android.EXTRA"));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				// getInt returns 0 when the id key is absent.
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

				/**
				 * 接收到推送直接点亮屏幕
				 */
				PowerManager pm = (PowerManager) context.getSystemService(
						Context.POWER_SERVICE);
				// With ACQUIRE_CAUSES_WAKEUP, acquiring the lock turns the screen on. Releasing it
				// right after lets the screen follow its normal timeout instead of staying lit.
				PowerManager.WakeLock mWakeLock = pm.newWakeLock(
						PowerManager.ACQUIRE_CAUSES_WAKEUP |
								PowerManager.SCREEN_BRIGHT_WAKE_LOCK
						, "tag");
				mWakeLock.acquire();
				mWakeLock.release();


			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
				// extra_key holds a type and an id joined by a comma. For example, "1,123" splits
				// to ["1","123"] and opens the order detail with id "123", and "2,45" opens the
				// source detail for "45". A null key, or type 1 or 2 with no comma, throws and
				// ends in the catch.
				JpushBean jpushBean = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"), JpushBean.class);
				String[] split = jpushBean.getExtra_key().split(",");
				if (split[0].equals("1")) {
					Intent intentOD = new Intent(context, OrderDetailActivity.class);
					intentOD.putExtra("id", split[1]);
					// NEW_TASK is needed because the receiver's context is not an activity.
					// CLEAR_TOP drops activities above an existing instance of the target.
					intentOD.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intentOD);
				} else if (split[0].equals("2")) {
					Intent intentSI = new Intent(context, SourceInfoDetailActivity.class);
					intentSI.putExtra("id", split[1]);
					// isSource true is the only difference in extras from the order branch besides
					// the target activity.
					intentSI.putExtra("isSource", true);
					intentSI.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intentSI);
				} else {
					// Any other first token, e.g. "3" or an empty string, opens the message list
					// with type "3".
					Intent intentSI = new Intent(context, MessageListActivity.class);
					intentSI.putExtra("type", "3");
					intentSI.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intentSI);
				}

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Defaults to false when the extra is missing.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e) {

		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Each entry becomes a newline plus "key:K, value:V". The notification id and connection
		// flag are read with typed getters. The JSON extra becomes one line per top-level field,
		// e.g. {"a":1,"b":"x"} adds "[a - 1]" and "[b - x]".
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty or missing extra gets an info log and adds no line for that key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				// bundle.get returns any type, and concatenation prints it through toString, or as
				// "null".
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

}
