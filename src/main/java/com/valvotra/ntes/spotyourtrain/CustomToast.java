/*
 * Keeps the activity it is given and shows each message passed to it as a short toast there.
 */
package com.valvotra.ntes.spotyourtrain;

import android.app.Activity;
import android.widget.Toast;

public class CustomToast {
    Activity act;

    public CustomToast(Activity act) {
        this.act = act;
    }

    public void showToastSuccess(String msg) {
        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
    }
}
