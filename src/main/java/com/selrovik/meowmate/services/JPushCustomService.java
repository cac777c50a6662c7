/*
 * Empty subclass of JCommonService, so all of its behaviour comes from the JPush base class.
 */
package com.selrovik.meowmate.services;

import cn.jpush.android.service.JCommonService;

public class JPushCustomService extends JCommonService {
}
