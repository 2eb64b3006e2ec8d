/*
 * Shows a two-column grid of subcategories for the category whose id sits in the static
 * Helper.selectedcategory_id, loaded with a Volley GET request. onCreateView builds the views and
 * a loading overlay, then calls getSubCategorylist if the network is up; otherwise it shows a
 * retry message, and the retry button runs the same check again. On a status of "1" the response
 * fills the shared static Helper.Arrsubcategorylist and binds it to the grid. Tapping a cell
 * copies that row's fields into Helper's selected* statics and starts SecondActivityplay. Every
 * failure path leaves the overlay up with the retry button showing.
 */
package com.valvotra.ntes.spotyourtrain.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valvotra.ntes.spotyourtrain.R;
import com.valvotra.ntes.spotyourtrain.activity.SecondActivityplay;
import com.valvotra.ntes.spotyourtrain.adapter.RecyclerViewAdapterJobcategory;
import com.valvotra.ntes.spotyourtrain.adapter.RecyclerViewAdapterhomelist;
import com.valvotra.ntes.spotyourtrain.app.MyApplication;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;
import com.valvotra.ntes.spotyourtrain.webserrvice.ServiceList;
import com.valvotra.ntes.spotyourtrain.webserrvice.Url;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.bohush.geometricprogressview.GeometricProgressView;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentDisplayList extends Fragment {

    /**
     * Has two spans, and both the success and the failure branches attach this one instance to
     * rView.
     */
    private GridLayoutManager lLayout;
    RecyclerView rView;
    /**
     * Overlay holding txtmessage, progressBar1 and btntryagain; it is hidden only after a
     * successful load.
     */
    RelativeLayout rlloading;
    TextView txtmessage;
    GeometricProgressView progressBar1;
    Button btntryagain;
    private AdView mAdView;
    ProfileSessionManager profsession;

    public FragmentDisplayList() {
        // Required empty public constructor

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Resets this shared static to "0" every time the view is built.
        Helper.loadfulladd = "0";
        View view = inflater.inflate(R.layout.fragmentdisplaylist, container, false);
        profsession=new ProfileSessionManager(getActivity());
        // Looked up in the host activity's layout, not in the inflated fragment view, so the
        // activity must contain R.id.txttitle or the setText call below fails.
        TextView txttitle=getActivity().findViewById(R.id.txttitle);
///////////Bannner Ad/////////////////////////////////////////////////
        MobileAds.initialize(getActivity(), getString(R.string.banner_add_2));
        mAdView = view.findViewById(R.id.ad_view);
        // Requests made on the emulator are marked as test requests through DEVICE_ID_EMULATOR.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)        .build();

        mAdView.loadAd(adRequest);
/////////////////////////////////////////////////////////////////////////////////////////////////////
        lLayout = new GridLayoutManager(getActivity(), 2);
        rView = view.findViewById(R.id.recycler_view);

        rlloading=view.findViewById(R.id.rlloading);
        txtmessage=view.findViewById(R.id.txtmessage);
        progressBar1=view.findViewById(R.id.progressBar1);
        btntryagain=view.findViewById(R.id.btntryagain);
        txttitle.setText(Helper.selectedcategory_name);
        // Starting state: overlay and spinner visible, retry hidden; the text is set once
        // getSubCategorylist runs.
        rlloading.setVisibility(View.VISIBLE);
        btntryagain.setVisibility(View.GONE);
        progressBar1.setVisibility(View.VISIBLE);
        btntryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes through the same connectivity gate as the first load, so tapping it
                // while offline only redraws the offline message.
                if(profsession.isNetworkAvailable()) {
                    getSubCategorylist();
                }
                else
                {
                    rlloading.setVisibility(View.VISIBLE);
                    btntryagain.setVisibility(View.VISIBLE);
                    txtmessage.setVisibility(View.VISIBLE);
                    progressBar1.setVisibility(View.GONE);
                    txtmessage.setText("Please check your internet connection and try again.");
                }
            }
        });

        if(profsession.isNetworkAvailable()) {
            getSubCategorylist();
        }
        else
        {
            rlloading.setVisibility(View.VISIBLE);
            btntryagain.setVisibility(View.VISIBLE);
            txtmessage.setVisibility(View.VISIBLE);
            progressBar1.setVisibility(View.GONE);
            txtmessage.setText("Please check your internet connection and try again.");
        }

        return view;
    }
    /**
     * Static form for callers that hold only an activity: it replaces container_body and pushes
     * onto the back stack. The new fragment enters from the left; popping the stack reverses this.
     */
    public static void changeFragmentlist(FragmentActivity act, Fragment targetFragment) {
        FragmentTransaction transaction = act.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(R.id.container_body, targetFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    /**
     * Same replace-and-push as changeFragmentlist with the animations mirrored, so the new
     * fragment enters from the right. It needs the fragment to be attached, because it calls
     * getActivity().
     */
    void changeFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.container_body, targetFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
    /**
     * Formats the current time in the device's default zone, with seconds but no milliseconds and
     * no zone suffix. Added to the request URL, it makes the URL change between calls made at
     * least a second apart.
     */
    public String  getTimestamp(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Shows the loading state, builds the URL from the category id and the timestamp, and queues a
     * GET whose callbacks run on the main thread and update the overlay and the grid.
     */
    private void getSubCategorylist() {  rlloading.setVisibility(View.VISIBLE);
        progressBar1.setVisibility(View.VISIBLE);
        txtmessage.setText("Loading Please wait...");
        btntryagain.setVisibility(View.GONE);
        // The extra parameters begin with "&", so they extend whatever query
        // ServiceList.getsubcategory already carries.
        String urlweb= Url.GetUrl(ServiceList.RootIp+ServiceList.getsubcategory+"&category_id="+Helper.selectedcategory_id+"&timestampcurrent="+getTimestamp());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                urlweb, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response1) {
                Log.d("Userchoice", response1.toString());
                Log.d("url", urlweb);
                if (response1 != null) {

                    try {
                        // Expects {"response":{"status","message","subcategorylist":[...]}}. A
                        // missing key throws JSONException, which the catch block below turns into
                        // the error state.
                        JSONObject jobresponse=response1.getJSONObject("response");

                        String status=jobresponse.getString("status");
                        String message=jobresponse.getString("message");
                        // Replaced before the status is checked, so any status other than "1"
                        // leaves the shared list empty.
                        Helper.Arrsubcategorylist=new ArrayList<>();
                        if(status.equals("1")) {
                            // Keeps the raw array text under "subcategorylist" in the session
                            // store before it is parsed.
                            profsession.SetSharedPreferences("subcategorylist",jobresponse.getString("subcategorylist"));
                            JSONArray jarrsubcategorylist=jobresponse.getJSONArray("subcategorylist");

                            // Each element must carry all five keys. One missing key throws
                            // partway through, so the list keeps the rows added so far and the
                            // catch block runs.
                            for (int i=0;i<jarrsubcategorylist.length();i++)
                            {

                                JSONObject jobdata=jarrsubcategorylist.getJSONObject(i);
                                HashMap<String,String> map=new HashMap<>();
                                map.put(Helper.Key_sub_category_id,jobdata.getString("sub_category_id"));
                                map.put(Helper.Key_sub_category_name,jobdata.getString("sub_category_name"));
                                map.put(Helper.Key_subcategory_image,jobdata.getString("subcategory_image"));
                                map.put(Helper.Key_urllink,jobdata.getString("urllink"));
                                map.put(Helper.Key_category_id,jobdata.getString("category_id"));
                                Helper.Arrsubcategorylist.add(map);

                            }
                            rlloading.setVisibility(View.GONE);
                            btntryagain.setVisibility(View.GONE);
                            progressBar1.setVisibility(View.GONE);

                            // The adapter and the click listener both index
                            // Helper.Arrsubcategorylist, so a clicked position maps straight onto
                            // the map at that index.
                            RecyclerViewAdapterJobcategory Adapter = new RecyclerViewAdapterJobcategory(getActivity(),Helper.Arrsubcategorylist );

                            rView.setLayoutManager(lLayout);
                            rView.setAdapter(Adapter);
                            rView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                                @Override public void onItemClick(View view, int position) {
                                    // Position 0 copies the id, name, image and urllink of the
                                    // first parsed element into Helper before the next screen
                                    // opens.
                                    Helper.selectedsub_category_id=Helper.Arrsubcategorylist.get(position).get(Helper.Key_sub_category_id) ;
                                    Helper.selectedsub_category_name=Helper.Arrsubcategorylist.get(position).get(Helper.Key_sub_category_name) ;
                                    Helper.selectedsubcategory_image=Helper.Arrsubcategorylist.get(position).get(Helper.Key_subcategory_image) ;
                                    Helper.selectedurllink=Helper.Arrsubcategorylist.get(position).get(Helper.Key_urllink) ;
                                    // No extras are put on the intent; the selection reaches
                                    // SecondActivityplay only through the Helper fields set above.
                                    Intent i = new Intent(getActivity(),SecondActivityplay.class);
                                    startActivity(i);
                                }
                            }));
                        }
                        else
                        {
                            // A server status other than "1": the server's own message is shown
                            // with the retry button, and the grid is rebound to a new empty list.
                            rlloading.setVisibility(View.VISIBLE);
                            btntryagain.setVisibility(View.VISIBLE);
                            txtmessage.setVisibility(View.VISIBLE);
                            progressBar1.setVisibility(View.GONE);
                            txtmessage.setText(message);
                            Helper.ArrCategoryList=new ArrayList<>();
                            RecyclerViewAdapterhomelist Adapter = new RecyclerViewAdapterhomelist(getActivity(),Helper.ArrCategoryList );

                            rView.setLayoutManager(lLayout);
                            rView.setAdapter(Adapter);
                        }
                    }
                    catch (Exception ex)
                    {
                        // A parse failure of any kind ends here with a fixed message and an empty
                        // grid; txtmessage is made visible again in case it was hidden.
                        rlloading.setVisibility(View.VISIBLE);
                        btntryagain.setVisibility(View.VISIBLE);
                        txtmessage.setVisibility(View.VISIBLE);
                        progressBar1.setVisibility(View.GONE);
                        txtmessage.setText("Exception found try again");
                        Helper.ArrCategoryList=new ArrayList<>();
                        RecyclerViewAdapterhomelist Adapter = new RecyclerViewAdapterhomelist(getActivity(),Helper.ArrCategoryList );

                        rView.setLayoutManager(lLayout);
                        rView.setAdapter(Adapter);
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Called for transport or HTTP failures, with no JSON parsing done. The UI ends in
                // the same retry state as the other failure branches.
                VolleyLog.d("Userchoice", "Error: " + error.getMessage());
                rlloading.setVisibility(View.VISIBLE);
                btntryagain.setVisibility(View.VISIBLE);
                txtmessage.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
                txtmessage.setText("Error in Data loading please check your internet connection and try again");
                Helper.ArrCategoryList=new ArrayList<>();
                RecyclerViewAdapterhomelist Adapter = new RecyclerViewAdapterhomelist(getActivity(),Helper.ArrCategoryList );

                rView.setLayoutManager(lLayout);
                rView.setAdapter(Adapter);
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Only Content-Type is sent. The GET passes a null body, so this header carries no
                // payload description.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                return headers;
            }

        };

        // Adding request to request queue
        String tag_json_obj = "jobj_req";
        // Removes any cached entry stored under this URL so that the queue fetches from the
        // network instead of answering from the cache.
        MyApplication.getInstance().getRequestQueue().getCache().remove(urlweb);
        // MyApplication owns the shared queue; the tag groups this request with others queued
        // under "jobj_req".
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_json_obj);
    }
}
