/*
 * Extends the push SDK's JCommonService without adding or overriding any members.
 */
package com.belvoro.huojiaserver.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
