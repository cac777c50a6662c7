// Stands in for the Tuya SDK (not served): a plain in-process version of the members the app calls.
package com.tuya.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The cloud of the stand-in, in memory for the life of the process: accounts by country code and
 * uid, homes, the devices bound to them (data point values, online state), the listeners of the
 * device handles, pairing tokens and the devices waiting to pair. Answers and device reports
 * reach the app later, on the main looper. The public static methods are the hooks a run or a
 * test uses to set it up and look inside.
 */
public final class TuyaCloud {
    static final class Account {
        final String password;
        final List<Long> homeIds = new ArrayList<>();

        Account(String password) {
            this.password = password;
        }
    }

    static final Map<String, Account> accounts = new HashMap<>();
    static final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    static final Map<Long, HomeBean> homeCache = new HashMap<>();
    static final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    static final Map<String, DeviceBean> waiting = new LinkedHashMap<>();
    static final Map<String, List<String>> received = new HashMap<>();
    static final List<TuyaDevice> handles = new ArrayList<>();
    static final Map<String, Long> tokens = new HashMap<>();
    static User user;
    static Account account;
    static long lastHomeId = 1000;
    static int lastToken;

    /** The data points of the camera: id, code, type, mode, first value. 231-237 are the app's own. */
    static final String[][] CAMERA_DPS = {
            {"101", "basic_indicator", "bool", "rw", "true"}, {"103", "basic_flip", "bool", "rw", "false"},
            {"104", "basic_osd", "bool", "rw", "true"}, {"105", "basic_private", "bool", "rw", "false"},
            {"106", "motion_sensitivity", "enum", "rw", "1"}, {"108", "basic_nightvision", "enum", "rw", "0"},
            {"109", "sd_storge", "string", "ro", "0|0|0"}, {"110", "sd_status", "value", "ro", "5"},
            {"111", "sd_format", "bool", "rw", "false"}, {"116", "ptz_stop", "bool", "rw", "true"},
            {"117", "sd_format_state", "value", "ro", "0"}, {"119", "ptz_control", "enum", "rw", "0"},
            {"134", "motion_switch", "bool", "rw", "false"}, {"139", "decibel_switch", "bool", "rw", "false"},
            {"140", "decibel_sensitivity", "enum", "rw", "0"}, {"145", "wireless_electricity", "value", "ro", "100"},
            {"146", "wireless_powermode", "enum", "ro", "1"}, {"147", "wireless_lowpower", "value", "rw", "20"},
            {"150", "record_switch", "bool", "rw", "true"}, {"151", "record_mode", "enum", "rw", "1"},
            {"152", "pir_switch", "enum", "rw", "0"}, {"153", "wireless_batterylock", "bool", "rw", "false"},
            {"231", "charge_back", "bool", "rw", "false"}, {"232", "lift", "enum", "rw", "0"},
            {"233", "sound", "value", "rw", "0"}, {"234", "speed", "value", "rw", "10"},
            {"235", "battery", "value", "ro", "100"}, {"236", "reset", "bool", "rw", "false"},
            {"237", "ota", "value", "rw", "0"}};

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Forgets everything: accounts, homes, devices, listeners, tokens. */
    public static void reset() {
        accounts.clear();
        homes.clear();
        homeCache.clear();
        devices.clear();
        waiting.clear();
        received.clear();
        handles.clear();
        tokens.clear();
        user = null;
        account = null;
    }

    /** Registers an account with one home (as loginOrRegisterWithUid would) and returns the home id. */
    public static long addUser(String countryCode, String uid, String password) {
        Account a = accounts.computeIfAbsent(countryCode + "|" + uid, k -> new Account(password));
        return a.homeIds.isEmpty() ? newHome(a) : a.homeIds.get(0);
    }

    static long newHome(Account a) {
        long homeId = ++lastHomeId;
        homes.put(homeId, new HomeBean(homeId, "Home"));
        a.homeIds.add(homeId);
        return homeId;
    }

    /** Makes a camera with the product's data points at their first values; it is offline and bound to no home. */
    public static DeviceBean newCamera(String devId, String name) {
        DeviceBean device = new DeviceBean();
        device.devId = devId;
        device.name = name;
        device.productId = "standin_camera";
        device.skills.put("p2pType", 4);
        for (String[] dp : CAMERA_DPS) {
            device.schemaMap.put(dp[0], new SchemaBean(dp[0], dp[1], dp[2], dp[3]));
            device.dps.put(dp[0], "bool".equals(dp[2]) ? (Object) Boolean.valueOf(dp[4]) : "value".equals(dp[2]) ? (Object) Integer.valueOf(dp[4]) : dp[4]);
        }
        return device;
    }

    /** Binds a new online camera to a home, as a finished pairing would. */
    public static DeviceBean addDevice(long homeId, String devId, String name) {
        DeviceBean device = newCamera(devId, name);
        join(device, homeId);
        return device;
    }

    /** A camera in pairing mode; the next pairing that runs joins it to the token's home. */
    public static DeviceBean addWaitingDevice(String devId, String name) {
        DeviceBean device = newCamera(devId, name);
        waiting.put(devId, device);
        return device;
    }

    static void join(DeviceBean device, long homeId) {
        waiting.remove(device.devId);
        device.isOnline = true;
        devices.put(device.devId, device);
        homes.get(homeId).deviceList.add(device);
    }

    /** A device bound to a home, or null. */
    public static DeviceBean getDevice(String devId) {
        return devices.get(devId);
    }

    /** The devices still waiting to pair. */
    public static List<DeviceBean> getWaitingDevices() {
        return new ArrayList<>(waiting.values());
    }

    /** Every data point command the device accepted, in order, as the JSON the app sent. */
    public static List<String> getReceived(String devId) {
        return received.computeIfAbsent(devId, k -> new ArrayList<>());
    }

    /** The device reports data point values (e.g. 235 battery): they are stored and sent to every listener of the device. */
    public static void report(String devId, Map<String, Object> dps) {
        devices.get(devId).dps.putAll(dps);
        String json = JSON.toJSONString(dps);
        notifyListeners(devId, l -> l.onDpUpdate(devId, json));
    }

    static void notifyListeners(String devId, Consumer<IDevListener> event) {
        for (TuyaDevice handle : new ArrayList<>(handles)) {
            if (handle.devId.equals(devId)) {
                post(() -> {
                    if (handle.listener != null) event.accept(handle.listener);
                });
            }
        }
    }

    static boolean ownsHome(long homeId) {
        return account != null && account.homeIds.contains(homeId);
    }

    static boolean ownsDevice(String devId) {
        if (account == null) return false;
        for (long homeId : account.homeIds) {
            for (DeviceBean device : homes.get(homeId).deviceList) {
                if (device.devId.equals(devId)) return true;
            }
        }
        return false;
    }

    static HomeBean copy(HomeBean home) {
        HomeBean copy = new HomeBean(home.homeId, home.name);
        copy.deviceList.addAll(home.deviceList);
        return copy;
    }

    static boolean fits(SchemaBean schema, Object value) {
        switch (schema.schemaType) {
            case "bool":
                return value instanceof Boolean;
            case "value":
                return value instanceof Number;
            default:
                return value instanceof String;
        }
    }
}
