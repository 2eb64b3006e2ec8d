/*
 * Builds a home screen: four banner ads, a two-image slider, and a category grid fetched over HTTP
 * with Volley. The JSON reply is parsed into the static Helper.ArrCategoryList, which both the
 * grid adapter and the item-click handler read by position. Two ad flags from the reply are saved
 * through ProfileSessionManager and later decide how a tap is routed and whether delayed launches
 * of SecondActivity are queued on addhandler. Loading, offline, server-error and parse-error
 * states all reuse one overlay made of rlloading, txtmessage, progressBar1 and btntryagain. A tap
 * copies the chosen row into static Helper fields before either swapping in FragmentDisplayList or
 * starting an activity.
 */
package com.valvotra.ntes.spotyourtrain.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.valvotra.ntes.spotyourtrain.R;
import com.valvotra.ntes.spotyourtrain.activity.MainActivityYoutube;
import com.valvotra.ntes.spotyourtrain.activity.MainActivitywebview;
import com.valvotra.ntes.spotyourtrain.activity.SecondActivity;
import com.valvotra.ntes.spotyourtrain.activity.SecondActivityplay;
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

/**
 * Fragment shown inside the host activity's container_body; it also sets the host's title view, so
 * it expects to live in a host that has a txttitle view.
 */
public class ActivityUserChoice extends Fragment {


    RecyclerView rView;

    /**
     * lLayout gives the category grid two columns and is the one applied to rView; lLayout2 has
     * one column.
     */
    private GridLayoutManager lLayout,lLayout2;
    ProfileSessionManager profsession;
    TextView txtmessage;
    RelativeLayout rlloading;
    Button btntryagain;

    GeometricProgressView progressBar1;

    /**
     * Created at field initialisation, so it is bound to the Looper of the thread that builds the
     * fragment, normally the main thread. It holds the delayed SecondActivity launches.
     */
    Handler addhandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Passing null drops every pending runnable on addhandler, so none of the timed launches
        // can fire once the fragment is gone.
        addhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    SliderLayout sliderLayout;

    /**
     * Maps a slide key to a drawable id. HashMap iteration order is unspecified, so the slides are
     * not guaranteed to appear in key order.
     */
    HashMap<String, Integer> Hash_file_maps;





    private AdView mAdView;
    private AdView mAdView3;
    private AdView mAdView4;
    private AdView mAdView5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Helper.loadfulladd="0";
        View view = inflater.inflate(R.layout.activity_userchoicecheck, container, false);

        sliderLayout = view.findViewById(R.id.slider);

        profsession = new ProfileSessionManager(getActivity());


        // Each call passes a different string resource to MobileAds.initialize, before any banner
        // is loaded.
        MobileAds.initialize(getActivity(),getString(R.string.banner_add_1));



        MobileAds.initialize(getActivity(),getString(R.string.banner_add_3));
        MobileAds.initialize(getActivity(),getString(R.string.banner_add_4));
        MobileAds.initialize(getActivity(),getString(R.string.banner_add_5));


        mAdView = view.findViewById(R.id.ad_view);

        mAdView3 = view.findViewById(R.id.ad_view3);
        mAdView4 = view.findViewById(R.id.ad_view4);
        mAdView5 = view.findViewById(R.id.ad_view5);



        // Each banner gets its own built request, and the emulator is registered as a test device,
        // so runs on an emulator receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        mAdView.loadAd(adRequest);

        AdRequest adRequest3 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView3.loadAd(adRequest3);
        AdRequest adRequest4 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView4.loadAd(adRequest4);
        AdRequest adRequest5 = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mAdView5.loadAd(adRequest5);




        // The title view belongs to the host activity's layout, not to this fragment's inflated
        // view, so the lookup goes through getActivity().
        TextView txttitle = getActivity().findViewById(R.id.txttitle);
        txttitle.setText("Spot your train");



        lLayout = new GridLayoutManager(getActivity(), 2);

        lLayout2 = new GridLayoutManager(getActivity(), 1);

        rView = view.findViewById(R.id.recycler_view);


        rlloading = view.findViewById(R.id.rlloading);
        txtmessage = view.findViewById(R.id.txtmessage);

        progressBar1 = view.findViewById(R.id.progressBar1);
        btntryagain = view.findViewById(R.id.btntryagain);


        // The overlay starts visible with the spinner and without the retry button, which is the
        // state shown while the first request is in flight.
        rlloading.setVisibility(View.VISIBLE);
        btntryagain.setVisibility(View.GONE);
        progressBar1.setVisibility(View.VISIBLE);



        // Retry checks connectivity again. When still offline it shows the same state as the
        // initial offline path below, with the button kept visible so the user can try once more.
        btntryagain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(profsession.isNetworkAvailable())
                {
                    getCategorylist();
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

        // When offline at creation, no request is sent and nothing loads until the retry button is
        // tapped.
        if(profsession.isNetworkAvailable())
        {
            getCategorylist();
        }
        else
        {
            rlloading.setVisibility(View.VISIBLE);
            btntryagain.setVisibility(View.VISIBLE);
            txtmessage.setVisibility(View.VISIBLE);
            progressBar1.setVisibility(View.GONE);
            txtmessage.setText("Please check your internet connection and try again.");

        }



        // Slider setup is independent of the request. Volley delivers its reply later on the main
        // thread, so this code always runs before the grid is filled.
        Hash_file_maps = new HashMap<String, Integer>();
        Hash_file_maps.put("slider1", R.drawable.slider1);
        Hash_file_maps.put("slider2", R.drawable.slider2);


        sliderLayout = view.findViewById(R.id.slider);

        for(String name : Hash_file_maps.keySet()){

            // Every slide gets an empty description and an empty "extra" string in its bundle, and
            // its image is scaled with Fit.
            TextSliderView textSliderView = new TextSliderView(getActivity());

            textSliderView.description("")
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", "");
            sliderLayout.addSlider(textSliderView);

        }

        // The slider uses the accordion page transition and a bottom-centre indicator, and its
        // auto-cycle duration is set to 2000 ms.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        sliderLayout.setDuration(2000);


        return  view;

    }

    /**
     * Replaces whatever is in the host's container_body. The four animations cover forward enter
     * and exit, and the reverse pair played on back. addToBackStack(null) makes the back button
     * return to this fragment.
     */
    private void changeFragment(Fragment targetFragmen){
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right);
        transaction.replace(R.id.container_body, targetFragmen);
        transaction.addToBackStack(null);

        transaction.commit();
    }
    /**
     * Uses the device's default time zone and locale, with second resolution. If formatting
     * throws, the empty string is returned, so the URL then ends in "timestampcurrent=".
     */
    public String getTimestamp() {
        String timestamp = "";

        try {
            // Get format
            java.text.DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = new Date();
            timestamp = dateFormat.format(date);
        }
        catch (Exception e) {
        }
        return timestamp;
    }


    /**
     * Shows the loading overlay, builds a unique GET URL, clears any cached copy, and queues a
     * Volley request. The success listener fills the shared list, the grid and the click routing;
     * the error listener shows the retry state.
     */
    private void getCategorylist() {


        rlloading.setVisibility(View.VISIBLE);
        progressBar1.setVisibility(View.VISIBLE);
        txtmessage.setText("Loading Please wait...");

        btntryagain.setVisibility(View.GONE);


        // The current timestamp is appended so every request URL differs, with one-second
        // resolution, for example "&timestampcurrent=2024-01-05T09:30:12". Two calls in the same
        // second produce the same URL.
        String urlweb = Url.GetUrl(ServiceList.RootIp + ServiceList.getcategory+"&timestampcurrent="+getTimestamp());

        // Volley calls both listeners on the main thread, which is why they can change views
        // directly.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, urlweb, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response1) {
                        Log.d("Userchoice", response1.toString());
                        Log.d("url" ,urlweb);

                        if(response1 !=null)
                        {
                            String status="",message="";
                            JSONObject jobresponse = null;
                            try
                            {
                                // The reply must hold a "response" object with "status" and
                                // "message" strings. If any of these is missing, a JSONException
                                // is thrown, caught below, and the user sees "Exception found try
                                // again".
                                jobresponse = response1.getJSONObject("response");
                                status = jobresponse.getString("status");
                                message = jobresponse.getString("message");

                                // The shared list is replaced before the status check, so a reply
                                // whose status is not "1" leaves it empty.
                                Helper.ArrCategoryList = new ArrayList<HashMap<String, String>>();
                                if (status.equals("1"))
                                {

                                    // Both flags are only read and saved when status is "1".
                                    // add_status later picks the activity for a tap, and
                                    // add_status2 gates the delayed launches.
                                    String addstatus = jobresponse.getString("addstatus");
                                    String addstatus2 = jobresponse.getString("addstatus2");

                                    profsession.SetSharedPreferences("add_status",addstatus);
                                    profsession.SetSharedPreferences("add_status2",addstatus2);

                                    // getString on an array value returns its JSON text, so the
                                    // whole list is kept as one preference string. The key
                                    // spelling "Cateogrylist" must match the server's reply
                                    // exactly.
                                    profsession.SetSharedPreferences("categorylist", jobresponse.getString("Cateogrylist"));

                                    JSONArray jarrCateogrylist = jobresponse.getJSONArray("Cateogrylist");

                                    // Every element must carry all six keys. One missing key
                                    // throws, sending the whole reply to the exception state
                                    // without showing the rows already parsed.
                                    for (int i = 0; i < jarrCateogrylist.length(); i++)
                                    {
                                        JSONObject jobdata = jarrCateogrylist.getJSONObject(i);
                                        HashMap<String, String> map = new HashMap<String, String>();
                                        map.put(Helper.Key_category_id, jobdata.getString("category_id"));
                                        map.put(Helper.Key_category_name, jobdata.getString("category_name"));
                                        map.put(Helper.Key_category_image, jobdata.getString("category_image"));
                                        map.put(Helper.Key_category_type, jobdata.getString("category_type"));
                                        map.put(Helper.Key_urllink, jobdata.getString("urllink"));
                                        map.put(Helper.Key_rest_image, jobdata.getString("rest_image"));

                                        Helper.ArrCategoryList.add(map);
                                    }


                                    rlloading.setVisibility(View.GONE);
                                    btntryagain.setVisibility(View.GONE);
                                    progressBar1.setVisibility(View.GONE);
                                    // The adapter receives the same list instance the click
                                    // handler indexes, so the adapter position and the list index
                                    // refer to the same row.
                                    RecyclerViewAdapterhomelist  Adapter = new RecyclerViewAdapterhomelist(getActivity(), Helper.ArrCategoryList);
                                    rView.setLayoutManager(lLayout);
                                    rView.setAdapter(Adapter);


                                    // Launches are scheduled only when both flags equal "1".
                                    // Because currentaddsession is then set to "0", later
                                    // successful loads in this fragment, whether from a retry or a
                                    // recreated view, schedule nothing more unless that preference
                                    // is set back to "1".
                                    if(profsession.GetSharedPreferences("add_status2").equals("1")&&profsession.GetSharedPreferences("currentaddsession").equals("1"))
                                    {
                                        // The three handlers fire at 5 seconds, 5 minutes (300000
                                        // ms) and 20 minutes (1200000 ms) after a successful load.
                                        // They are cancelled when the fragment is destroyed. If
                                        // getActivity() is null by then, the exception is
                                        // swallowed and nothing starts.
                                        addhandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {
                                                    Intent intent =  new Intent(getActivity() , SecondActivity.class);
                                                    intent.putExtra("loginby","Guest");
                                                    startActivity(intent);
                                                }
                                                catch (Exception ex)
                                                {

                                                }

                                            }
                                        }, 5000);
                                        addhandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {
                                                    Intent intent =  new Intent(getActivity() , SecondActivity.class);
                                                    intent.putExtra("loginby","Guest");
                                                    startActivity(intent);
                                                }
                                                catch (Exception ex)
                                                {

                                                }

                                            }
                                        }, 300000);
                                        addhandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {
                                                    Intent intent =  new Intent(getActivity() , SecondActivity.class);
                                                    intent.putExtra("loginby","Guest");
                                                    startActivity(intent);
                                                }
                                                catch (Exception ex)
                                                {

                                                }

                                            }
                                        }, 1200000);
                                        profsession.SetSharedPreferences("currentaddsession","0");
                                    }


                                    // The listener is attached inside the success branch, so taps
                                    // are handled only after a list has loaded.
                                    rView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {


                                            // These static fields carry the chosen row to
                                            // whichever screen opens next. They must be set before
                                            // the fragment swap or activity start below.
                                            Helper.selectedcategory_id =  Helper.ArrCategoryList.get(position).get(Helper.Key_category_id);
                                            Helper.selectedcategory_name =  Helper.ArrCategoryList.get(position).get(Helper.Key_category_name);
                                            Helper.selectedcategory_image =  Helper.ArrCategoryList.get(position).get(Helper.Key_category_image);
                                            Helper.selectedcategory_type =  Helper.ArrCategoryList.get(position).get(Helper.Key_category_type);
                                            Helper.selectedrest_image =  Helper.ArrCategoryList.get(position).get(Helper.Key_rest_image);
                                            Helper.selectedurllink =  Helper.ArrCategoryList.get(position).get(Helper.Key_urllink);

                                            // Routing example: type "0" opens FragmentDisplayList.
                                            // Type "2" with add_status "1" starts
                                            // SecondActivityplay. Type "2" with add_status "0" and
                                            // a urllink containing "youtube" starts
                                            // MainActivityYoutube, and any other link starts
                                            // MainActivitywebview.
                                            if(Helper.selectedcategory_type.equals("0"))
                                            {
                                                changeFragment(new FragmentDisplayList());
                                            }
                                            else
                                            {

                                                if(profsession.GetSharedPreferences("add_status").equals("1")) {

                                                    Intent i = new Intent(getActivity(), SecondActivityplay.class);
                                                    startActivity(i);
                                                }
                                                else
                                                {
                                                    // The match is a case-sensitive substring test on
                                                    // the whole link.
                                                    if(Helper.selectedurllink.contains("youtube"))
                                                    {
                                                        Intent i = new Intent(getActivity(), MainActivityYoutube.class);
                                                        startActivity(i);
                                                    }
                                                    else
                                                    {
                                                        Intent i = new Intent(getActivity(), MainActivitywebview.class);
                                                        startActivity(i);
                                                    }
                                                }

                                            }
                                        }

                                    }));
                                }
                                else
                                {
                                    // A status other than "1" shows the server's own message with
                                    // the retry button. The grid is not filled, because the list
                                    // was just emptied.
                                    rlloading.setVisibility(View.VISIBLE);
                                    btntryagain.setVisibility(View.VISIBLE);
                                    txtmessage.setVisibility(View.VISIBLE);
                                    progressBar1.setVisibility(View.GONE);
                                    txtmessage.setText(message);
                                }

                            }
                            catch (Exception ex)
                            {
                                rlloading.setVisibility(View.VISIBLE);
                                btntryagain.setVisibility(View.VISIBLE);
                                txtmessage.setVisibility(View.VISIBLE);
                                progressBar1.setVisibility(View.GONE);
                                txtmessage.setText("Exception found try again");
                            }
                        }


                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The error message goes to Volley's debug log under the "Userchoice" tag.
                VolleyLog.d("Userchoice", "Error: " + error.getMessage());


                rlloading.setVisibility(View.VISIBLE);
                btntryagain.setVisibility(View.VISIBLE);
                txtmessage.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.GONE);
                txtmessage.setText("Error in Data loading please check your internet connection and try again");


                // Replaces the shared list with an empty one and sets an empty adapter, so the
                // grid shows no rows after a failed load. Any exception thrown here, for example
                // when the fragment is no longer attached, is swallowed.
                try {

                    Helper.ArrCategoryList = new ArrayList<HashMap<String, String>>();
                    RecyclerViewAdapterhomelist  Adapter = new RecyclerViewAdapterhomelist(getActivity(), Helper.ArrCategoryList);
                    rView.setLayoutManager(lLayout);
                    rView.setAdapter(Adapter);
                }
                catch (Exception ex)
                {

                }

            }
        }) {

            // Every request, although it is a GET with no body, is sent with a JSON Content-Type
            // header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                return headers;
            }

        };

        String tag_json_obj = "jobj_req";

        // Volley's default cache key for a GET is its URL, so removing this entry makes the
        // request go to the network instead of being answered from the cache.
        MyApplication.getInstance().getRequestQueue().getCache().remove(urlweb);
        // The request is queued under the tag "jobj_req" through the application-wide queue.
        MyApplication.getInstance().addToRequestQueue(jsonObjReq,
                tag_json_obj);

    }


}
