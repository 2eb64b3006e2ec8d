/*
 * Sends the stored device token to the server as soon as an instance is constructed. The
 * constructor reads the token from the default preferences through ProfileSessionManager.
 * Updatedevicetokenfn then builds a GET URL from ServiceList with the stored user email and the
 * token, and queues it. The reply is only logged, so the caller gets no result back.
 */
package com.valvotra.ntes.spotyourtrain.webserrvice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valvotra.ntes.spotyourtrain.CustomToast;
import com.valvotra.ntes.spotyourtrain.app.MyApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateDevicetoken {
    String iscloseact = "false";
    Activity act;
    int postion;
    String str_address_id;
    String Devicetoken = "";
    Context context;
    CustomToast ct;
    ProfileSessionManager profsession;

    private static final String TAG_SUCCESS = "response";
    private static final String TAG_MESSAGE = "message";

    public UpdateDevicetoken(Context context, String isclose) {
        this.context = context;
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException here.
        act = (Activity) this.context;
        ct = new CustomToast(act);
        iscloseact = isclose;
        profsession = new ProfileSessionManager(act);

        Devicetoken = profsession.GetSharedPreferences("devicetoken");
        // A stored literal "null" in any letter case, or an empty value, becomes "", so the URL
        // then carries "devicetoken=" with no value; any other stored string is kept as read.
        if (profsession.GetSharedPreferences("devicetoken").equalsIgnoreCase("null") || profsession.GetSharedPreferences("devicetoken").equalsIgnoreCase("")) {
            Devicetoken = "";
        } else {
            Devicetoken = profsession.GetSharedPreferences("devicetoken");
        }
        // The request is made from the constructor, so creating the object is what triggers the
        // update.
        Updatedevicetokenfn();

    }

    private void Updatedevicetokenfn() {

        // The result is RootIp followed by "updatedevicetoken.php?user_id=" plus the stored
        // user_email, then "&devicetoken=" plus the token, then "&from=Android".
        final String urlweb = ServiceList.RootIp + ServiceList.updatedevicetoken
                + "user_id="
                + profsession.GetSharedPreferences("user_email")
                + "&devicetoken="
                + Devicetoken
                + "&from=Android";


        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                Url.GetUrl(urlweb), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Userchoice", response.toString());

                        Log.d("url", urlweb);


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Userchoice", "Error: " + error.getMessage());
            }
        }) {

            // Adds a JSON Content-Type header to the GET, which carries no body because null was
            // passed as the request object.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                return headers;
            }

        };


        // Adding request to request queue
        String tag_json_obj = "jobj_req";

        // Removes any cached response stored under the raw urlweb key before the request is
        // queued.
        MyApplication.getInstance().getRequestQueue().getCache().remove(urlweb);

        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);

    }

}
