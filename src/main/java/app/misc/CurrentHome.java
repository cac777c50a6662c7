package app.misc;

import com.tuya.smart.home.sdk.bean.HomeBean;

import app.util.SpUtil;

/**
 * The Tuya home in use. Its id is kept in prefs too, since it is read again after a restart.
 */
public class CurrentHome {

    public static final String SP_KEY = "sp_current_home_id";
    public static HomeBean currentHome;

    public static void saveCurrentHome(HomeBean homeBean) {
        currentHome = homeBean;
        if (homeBean != null) SpUtil.putValue(SP_KEY, homeBean.getHomeId());
    }

    public static long getCurrentHomeId() {
        if (currentHome != null) return currentHome.getHomeId();
        return (Long) SpUtil.getValue(SP_KEY, 0L);
    }
}
