/*
 * Reacts to network change broadcasts by showing a toast about connectivity. Below API 23 it
 * checks the Wi-Fi and mobile networks by type and picks one fixed message. From API 23 on, it
 * lists each known network's type name and connected state in a single toast.
 */
package com.selrovik.meowmate.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.selrovik.meowmate.utils.ToastUtil;

import app.util.LogUtil;

public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtil.debug("网络状态变化");
        int Version = Build.VERSION.SDK_INT;
        // When Wi-Fi and mobile both report connected, the toast shows the same text as when only
        // mobile is connected.
        if (Version < 23) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo can return null when the device has no network of that type, so null
            // counts as disconnected.
            boolean wifiConnected = wifi != null && wifi.isConnected();
            boolean mobileConnected = mobile != null && mobile.isConnected();
            if (wifiConnected && mobileConnected) {
                ToastUtil.showToast("已切换到数据流量");
            } else if (wifiConnected && !mobileConnected) {
                ToastUtil.showToast("已切换到WiFi");
            } else if (!wifiConnected && mobileConnected) {
                ToastUtil.showToast("已切换到数据流量");
            } else {
                ToastUtil.showToast("网络不可用");
            }
        } else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            // Entries are appended with no separator, so two networks read as one run, for example
            // "WIFI connect is trueMOBILE connect is false". If no network returns info, the toast
            // text is empty.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo ni = cm.getNetworkInfo(networks[i]);
                if (ni == null) {
                    continue;
                }
                sb.append(ni.getTypeName() + " connect is " + ni.isConnected());
            }
            ToastUtil.showToast(sb.toString());
        }
    }
}
