/*
 * Keeps a fixed set of camera data-point operators for one device and routes each call, by id, to
 * the matching operator. The constructor builds two lists from the same DeviceBean. Each
 * delegating method finds an operator by comparing its getID() with the given id, then hands off
 * the work: building a dps string, reporting success or failure, reading or updating the current
 * value, checking support, or setting a control callback. When nothing matches, the method returns
 * null or false, or does nothing. onDestory empties both lists, and every later lookup misses.
 */
package com.syteno.camera.devicecontrol;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.syteno.camera.devicecontrol.api.ITuyaCameraDeviceControlCallback;
import com.syteno.camera.devicecontrol.bean.DpBasicFlip;
import com.syteno.camera.devicecontrol.bean.DpBasicIndicator;
import com.syteno.camera.devicecontrol.bean.DpBasicNightvision;
import com.syteno.camera.devicecontrol.bean.DpBasicOSD;
import com.syteno.camera.devicecontrol.bean.DpBasicPrivate;
import com.syteno.camera.devicecontrol.bean.DpDecibelSensitivity;
import com.syteno.camera.devicecontrol.bean.DpDecibelSwitch;
import com.syteno.camera.devicecontrol.bean.DpMotionSensitivity;
import com.syteno.camera.devicecontrol.bean.DpMotionSwitch;
import com.syteno.camera.devicecontrol.bean.DpPIRSwitch;
import com.syteno.camera.devicecontrol.bean.DpPTZControl;
import com.syteno.camera.devicecontrol.bean.DpPTZStop;
import com.syteno.camera.devicecontrol.bean.DpRestore;
import com.syteno.camera.devicecontrol.bean.DpSDFormat;
import com.syteno.camera.devicecontrol.bean.DpSDFormatStatus;
import com.syteno.camera.devicecontrol.bean.DpSDRecordModel;
import com.syteno.camera.devicecontrol.bean.DpSDRecordSwitch;
import com.syteno.camera.devicecontrol.bean.DpSDStatus;
import com.syteno.camera.devicecontrol.bean.DpSDStorage;
import com.syteno.camera.devicecontrol.bean.DpWirelessBatterylock;
import com.syteno.camera.devicecontrol.bean.DpWirelessElectricity;
import com.syteno.camera.devicecontrol.bean.DpWirelessLowpower;
import com.syteno.camera.devicecontrol.bean.DpWirelessPowermode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DpCamOperatorManager {

    /**
     * Searched by findOperatorByID, and through it by every delegating method below. The scan
     * keeps insertion order and stops at the first match.
     */
    private List<IDpOperator> mDpOperatorList = new ArrayList<>();
    /**
     * A separate list searched only by findNullOperatorByID. Its entries are new instances, not
     * the objects in mDpOperatorList, so values stored through updateDpValues never reach them.
     * DpRestore appears only here.
     */
    private List<IDpOperator> mDpOperatorNullList = new ArrayList<>();

    /**
     * Creates one operator per data point, each given the same deviceBean, grouped by feature as
     * the inline labels show. Lookups return the first match, so if two operators ever reported
     * the same id, the one added earlier would win.
     */
    public DpCamOperatorManager(DeviceBean deviceBean) {
        //CAM-BASIC
        mDpOperatorList.add(new DpBasicIndicator(deviceBean));
        mDpOperatorList.add(new DpBasicFlip(deviceBean));
        mDpOperatorList.add(new DpBasicOSD(deviceBean));
        mDpOperatorList.add(new DpBasicPrivate(deviceBean));
        mDpOperatorList.add(new DpBasicNightvision(deviceBean));
        //CAM-AUDIO
        mDpOperatorList.add(new DpDecibelSensitivity(deviceBean));
        mDpOperatorList.add(new DpDecibelSwitch(deviceBean));
        //CAM-MOTION
        mDpOperatorList.add(new DpMotionSwitch(deviceBean));
        mDpOperatorList.add(new DpPIRSwitch(deviceBean));
        mDpOperatorList.add(new DpMotionSensitivity(deviceBean));
        //CAM-STORAGE
        mDpOperatorList.add(new DpSDFormat(deviceBean));
        mDpOperatorList.add(new DpSDFormatStatus(deviceBean));
        mDpOperatorList.add(new DpSDRecordModel(deviceBean));
        mDpOperatorList.add(new DpSDRecordSwitch(deviceBean));
        mDpOperatorList.add(new DpSDStorage(deviceBean));
        mDpOperatorList.add(new DpSDStatus(deviceBean));
        //CAM-PTZ
        mDpOperatorList.add(new DpPTZControl(deviceBean));
        mDpOperatorList.add(new DpPTZStop(deviceBean));
        // CAM-WIRELESS-BATTERY
        mDpOperatorList.add(new DpWirelessPowermode(deviceBean));
        mDpOperatorList.add(new DpWirelessLowpower(deviceBean));
        mDpOperatorList.add(new DpWirelessElectricity(deviceBean));
        mDpOperatorList.add(new DpWirelessBatterylock(deviceBean));

        // These operators are constructed again rather than shared with the first list, so each
        // holds its own state.
        mDpOperatorNullList.add(new DpSDStatus(deviceBean));
        mDpOperatorNullList.add(new DpSDStorage(deviceBean));
        mDpOperatorNullList.add(new DpSDFormatStatus(deviceBean));
        mDpOperatorNullList.add(new DpWirelessElectricity(deviceBean));
        mDpOperatorNullList.add(new DpWirelessPowermode(deviceBean));
        mDpOperatorNullList.add(new DpRestore(deviceBean));
    }

    /**
     * Linear search of the second list by getID(). It returns the first match, or null when
     * nothing matches, which includes every call after onDestory.
     */
    public IDpOperator findNullOperatorByID(String dpid) {
        for (IDpOperator mOperator : mDpOperatorNullList) {
            if (mOperator.getID().equals(dpid)) {
                return mOperator;
            }
        }
        return null;
    }

    /**
     * Linear search of mDpOperatorList, returning the first match or null. Every other id-based
     * method here calls it, so an unknown id, or any id after onDestory, falls through to their
     * null or false branch.
     */
    public IDpOperator findOperatorByID(String dpid) {
        for (IDpOperator mOperator : mDpOperatorList) {
            if (mOperator.getID().equals(dpid)) {
                return mOperator;
            }
        }
        return null;
    }

    /**
     * Passes the caller's value to the operator's generateDps. A null result means either that no
     * operator matched or that the operator itself returned null.
     */
    public String generateDps(String id, Object mObject) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            return mOperator.generateDps(mObject);
        } else {
            return null;
        }
    }

    /**
     * The returned flag only says whether an operator with this id was found and told. It says
     * nothing about what notifyFail did with the action and code.
     */
    public boolean notifyFailByID(String id, String action, String code) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            mOperator.notifyFail(action, code);
            return true;
        } else {
            return false;
        }
    }

    /**
     * As with notifyFailByID, true only means an operator was found and notifySuccess was called
     * on it.
     */
    public boolean notifySuccByID(String id) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            mOperator.notifySuccess();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empties both lists without rebuilding them. Afterwards generateDps and queryCurValueByID
     * return null, querySupportByID returns false, and callback registration silently does
     * nothing.
     */
    public void onDestory() {
        mDpOperatorList.clear();
        mDpOperatorNullList.clear();
    }

    /**
     * Returns whatever the operator reports as its current value. A null result can mean either an
     * unknown id or an operator whose value is itself null.
     */
    public Object queryCurValueByID(String id) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            return mOperator.getCurValue();
        } else {
            return null;
        }
    }

    /**
     * Unknown ids count as unsupported, so false does not tell a missing operator apart from an
     * unsupported one.
     */
    public boolean querySupportByID(String id) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            return mOperator.isSupport();
        } else {
            return false;
        }
    }

    /**
     * Sets the callback on the matched operator. An unknown id is ignored with no signal, so a
     * failed registration looks the same as a successful one.
     */
    public void registorTuyaCameraDeviceControlCallback(String id, ITuyaCameraDeviceControlCallback mCallback) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            mOperator.setControlCallback(mCallback);
        }
    }

    /**
     * Clears the callback by passing null to setControlCallback. Unknown ids are ignored.
     */
    public void unRegistorTuyaCameraDeviceControlCallback(String id) {
        IDpOperator mOperator = findOperatorByID(id);
        if (null != mOperator) {
            mOperator.setControlCallback(null);
        }
    }

    /**
     * Applies a batch of values keyed by data-point id. A null map does nothing, and entries whose
     * id matches no operator are skipped. For example, a map with one known and one unknown id
     * updates at most one operator.
     */
    public void updateDpValues(Map<String, Object> mDpValues) {
        if (mDpValues != null) {
            for (Map.Entry<String, Object> mEntry : mDpValues.entrySet()) {
                IDpOperator mOperator = findOperatorByID(mEntry.getKey());
                if (null != mOperator) {
                    // Support is checked for each entry before writing, so an operator that
                    // reports itself unsupported is never updated from here.
                    if (mOperator.isSupport()) {
                        mOperator.updateCurValue(mEntry.getValue());
                    }
                }
            }
        }
    }
}
