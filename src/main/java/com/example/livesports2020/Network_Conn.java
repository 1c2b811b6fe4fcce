/*
 * Reports network availability as an int flag: 1 when an active network exists and is connected,
 * otherwise 0, including when none is active.
 */
package com.example.livesports2020;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network_Conn {

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return 1;
        }
        return 0;
    }
}
