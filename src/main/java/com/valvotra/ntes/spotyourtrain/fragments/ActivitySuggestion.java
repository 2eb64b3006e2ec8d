/*
 * Collects a name, mobile number and comment, and sends them to the suggestion service. A
 * logged-in user gets the name and number filled in from the saved session. The send button checks
 * the fields, then the network, and only then calls SendSuggetstion. That method puts the values
 * in a GET query, shows a progress dialog, and queues a Volley request. A reply with status "1"
 * shows a success toast and closes the screen. Any other status shows the server's message and
 * leaves the form open for another try.
 */
package com.valvotra.ntes.spotyourtrain.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valvotra.ntes.spotyourtrain.CustomProgressDialog;
import com.valvotra.ntes.spotyourtrain.CustomToast;
import com.valvotra.ntes.spotyourtrain.R;
import com.valvotra.ntes.spotyourtrain.app.MyApplication;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;
import com.valvotra.ntes.spotyourtrain.webserrvice.ServiceList;
import com.valvotra.ntes.spotyourtrain.webserrvice.Url;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActivitySuggestion extends Activity {
    EditText etname,etnumber,etcomment;
    Helper helper;
    /**
     * These are filled from the trimmed field text at each tap, just before the request URL is
     * built from them.
     */
    String strusername,strname,strnumber, strcomment;
    Button btnrecomend;
    ProfileSessionManager profsession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_suggestion);
        // Helper supplies the error dialog used for every validation, network and server message
        // on this screen.
        helper=new Helper();
        profsession=new ProfileSessionManager(this);

        ImageView imgback=findViewById(R.id.imgback);
        btnrecomend=findViewById(R.id.btnrecomend);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etname = findViewById(R.id.etname);
        etnumber = findViewById(R.id.etnumber);
        etcomment = findViewById(R.id.etcomment);
        TextView txttitle=findViewById(R.id.txttitle);
        txttitle.setText("Suggestion");


        // Pre-filling happens only when the saved loginstatus value is the string "true"; any
        // other value leaves the fields empty.
        if(profsession.GetSharedPreferences("loginstatus").equals("true"))
        {
         etname.setText(profsession.GetSharedPreferences("username"));
         etnumber.setText(profsession.GetSharedPreferences("user_mobile"));
        }

        btnrecomend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strname = etname.getText().toString().trim();
                strnumber = etnumber.getText().toString().trim();
                // The comment is not checked, so an empty comment is still sent.
                strcomment = etcomment.getText().toString().trim();
                if (strname.equals("")) {
                    helper.customalerterror("Please enter  name", ActivitySuggestion.this);
                }
                else if (strnumber.equals("") || strnumber.length() < 10) {
                    helper.customalerterror("Please valid 10 digit mobile number", ActivitySuggestion.this);
                }
                else {
                     // The request is only built when a network is available, so offline taps show
                     // an alert and send nothing.
                     if (profsession.isNetworkAvailable()) {
                        SendSuggetstion();
                    } else {
                        helper.customalerterror("Please check your internet connection", ActivitySuggestion.this);
                    }
                }
            }
        });
    }
    /**
     * Kept as a field so the response callback can log it and the cache entry for the same URL can
     * be removed before queuing.
     */
    String urlweb;
    private void SendSuggetstion()
    {
        final CustomProgressDialog pd = new CustomProgressDialog(this);
        pd.show();
        pd.setCanceledOnTouchOutside(false);
        // Back can dismiss the dialog, but a touch outside it cannot.
        pd.setCancelable(true);
        // All data travels in the query string, so the request below is a GET with a null body.
        urlweb= Url.GetUrl(ServiceList.RootIp+ServiceList.add_suggestion + "name="+strname+"&mobileno="+strnumber+"&messsage="+strcomment);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                urlweb, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response1) {
                        Log.d("Userchoice", response1.toString());
                        Log.d("url", urlweb);
                        if (response1 != null) {
                            try {
                                // The reply is expected to be {"response": {"status": ...,
                                // "message": ...}}; if either key is missing, getJSONObject or
                                // getString throws and the catch below handles it.
                                final JSONObject jobresponse=response1.getJSONObject("response");
                                String status= jobresponse.getString("status");
                                String message=jobresponse.getString("message");
                                // Status is compared as the string "1"; every other value counts
                                // as a failure and shows the server's message.
                                if(status.equals("1"))
                                {
                                    CustomToast ct=new CustomToast(ActivitySuggestion.this);
                                    ct.showToastSuccess(message);
                                    // Finishing after a successful send stops the same suggestion
                                    // from being sent again from this form.
                                    finish();
                                }
                                else
                                {
                                    helper.customalerterror(message,ActivitySuggestion.this);
                                }
                            } catch (Exception e) {
                                pd.dismiss();
                            }
                        }
                        // Reached on every response path, including after the catch, so the dialog
                        // is closed whatever the reply holds.
                        pd.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors are only logged and close the dialog; the user gets no
                // message and the form stays filled.
                VolleyLog.d("Userchoice", "Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                headers.put("Content-Type", "application/json");

                return headers;
            }
        };

        // Adding request to request queue
        String tag_json_obj = "jobj_req";

        // Volley caches GET replies by URL, so removing the entry makes a repeat of the same
        // suggestion reach the server and not an old cached reply.
        MyApplication.getInstance().getRequestQueue().getCache().remove(urlweb);

        // The request is queued on the application-wide queue under the jobj_req tag.
        MyApplication.getInstance().addToRequestQueue(jsonObjReq,
                tag_json_obj);
    }

}
