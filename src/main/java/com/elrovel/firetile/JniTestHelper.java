/*
 * Links native code with Android: init stores a handler and context in static fields that the
 * other static methods read, so init must run before them.
 */
package com.elrovel.firetile;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

public class JniTestHelper {



    private static Handler mHandler;
    private static Context mContext;
    public static void init(Handler handler,Context context) {
        mHandler = handler;
        mContext = context;
    }
    /**
     * Packs title and text into a DialogMessage and sends it to the stored handler's target.
     */
    private static void showTipDialog(String title,String text){
        Message msg = mHandler.obtainMessage();
        DialogMessage dm = new DialogMessage();
        dm.title=title;
        dm.msg=text;
        msg.obj=dm;
        msg.sendToTarget();
    }

    public static native void setMachId(String machId);
    public static native void exitApp();
    public static native void setPackageName(String packageName);

    public static String getMachID(){

        // Returns the telephony service's device ID as the machine ID.
        TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }



}
