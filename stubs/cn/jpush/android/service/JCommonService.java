// Stand-in for JPush's JCommonService (cn.jpush.android.service): the service an app subclasses so
// the push SDK can run in its process. The stand-in push has no connection to keep, so it only
// exists to be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class JCommonService extends Service {

    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
