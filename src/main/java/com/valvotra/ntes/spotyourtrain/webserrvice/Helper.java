/*
 * Provides one process-wide store that the app's screens share, plus two small helpers: a check
 * for a live network connection and two one-button message dialogs. Screens pass selections,
 * flags, row lists and lookup tables to one another through public static fields instead of
 * through arguments. Rows in the list fields are HashMap<String,String> entries keyed by the Key_
 * string constants, so code that writes a row and code that reads it must use constants with the
 * same value. Static fields last as long as the process, and nothing here resets them, so a value
 * one screen writes stays visible to every other screen until something overwrites it.
 */
package com.valvotra.ntes.spotyourtrain.webserrvice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valvotra.ntes.spotyourtrain.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Has only static members and no instance state, so every access goes straight through the class
 * name. All fields are public and none is final, so any class can replace a value, a list or an
 * array reference at any time.
 */
public class Helper {



    /**
     * Returns true only when the system reports an active network that is both available and
     * connected. It returns false when no network is active. The context must not be null, because
     * getSystemService is called on it. Reading network state through ConnectivityManager needs
     * the ACCESS_NETWORK_STATE permission in the manifest.
     */
    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The null check comes first so that && stops before isAvailable() can run on a null info.
        // getActiveNetworkInfo() is queried up to three times, and each call reads the state at
        // that moment, so a network change between calls can change the result.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Builds a new untitled dialog from the custom_alertmsg1 layout on every call, shows Msg in
     * its txtmessage view, and makes the AlertMsgOk button close it. Two calls in a row stack two
     * separate dialogs. The activity must still be running, because showing a dialog whose window
     * token belongs to a finished activity throws BadTokenException.
     */
    public static void customalert(String Msg, Activity act) {




        // Declared final so the anonymous click listener below can capture it and dismiss this
        // same instance.
        final Dialog dialog = new Dialog(act);
        // Must run before setContentView, because the platform refuses to change window features
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alertmsg1);

        // Searches only the dialog's own content view. If the layout lacks this id, the lookup
        // returns null and the next line fails with a NullPointerException.
        TextView text = dialog.findViewById(R.id.txtmessage);

        text.setText(Msg);

        Button dialogButton = dialog.findViewById(R.id.AlertMsgOk);

        // The listener does nothing but dismiss, so this one button is the only control the
        // layout's own views give for closing the dialog.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Shows the dialog, which appears asynchronously on the UI thread. The method returns at
        // once and does not wait for the button press.
        dialog.show();

    }


    /**
     * Follows the same steps as customalert but inflates customalertnewmsg and wires the btnno
     * button. That layout must therefore contain both a txtmessage TextView and a btnno Button, or
     * the lookups return null and the calls on them fail.
     */
    public static void customalerterror(String Msg, Activity act) {




        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customalertnewmsg);

        TextView text = dialog.findViewById(R.id.txtmessage);

        text.setText(Msg);

        Button dialogButton = dialog.findViewById(R.id.btnno);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }




    /**
     * Starts at 4.5 and holds whatever value other screens assign later. The numeric flags that
     * follow start at 0 in the same way.
     */
    public static double screensize = 4.5;

    public static int loginstatus = 0;

    public static int customerqty = 0;

    public static int alertopenornot = 0;



    /**
     * Holds a yes/no state as text starting at "NO", so readers must compare it with equals rather
     * than ==.
     */
    public static String signupresume = "NO";


    public static int ismain = 0;


    /**
     * Stays null until some screen assigns it, so code that reads it must handle null.
     */
    public static Fragment frag;


    /**
     * These three JSONArray fields start as null, unlike the list fields below, which start as
     * empty ArrayLists, so readers must check them before iterating.
     */
    public static JSONArray itemlist,mainsection,submenulist;

    /**
     * Several strings are declared in one statement, each with its own initializer. toactivity
     * starts at "home" and most of the others start empty.
     */
    public static String toactivity = "home",fb_id = "",helpcenter="9000000001",fbfirstname="",fbmobilenumber="",afterrechargedate="",cardnumber="";

    public static String loadfulladd = "0",fblastname="",fbemail="",filtertype = "A";


    public static int isitem=0;

    /**
     * The int fields issearch and ishomesearch are separate from the String field isSearch further
     * down, which differs from issearch only in case.
     */
    public static int issearch = 0,ishomesearch = 0;

    public static String searchtext = "";

    public static int issubmenu = 0,isvarificaiton = 0;

    public static int isload = 0;

    public static int selectedpager = 0;

    public static int selectedaddress = 0;

    /**
     * Holds the details of the currently selected category as plain strings, all starting empty.
     * Because they are separate fields, updating one does not update the others.
     */
    public  static String selectedcategory_id = "",selectedcategory_name = "",
            selectedcategory_image = "",selectedcategory_type="",selectedrest_image="",selectedurllink="";

    public  static String selectedsub_category_id = "",selectedsub_category_name = "",
            selectedsubcategory_image = "";

    /**
     * A single shared map instance, so an entry one screen puts in is visible to every screen
     * until it is removed. HashMap also accepts null keys and values.
     */
    public  static HashMap<String,String> selectedmap = new HashMap<String, String>();

    /**
     * The home address is held as separate strings, including coordinates kept as text, with
     * homesno stored beside them. The office and other groups below use the same suffixes.
     */
    public static String homeaddrlabel = "", home_lat= "", home_long= "", homeflathouse= "", homename= "", homearea= "", homecity= "", homedeliverycharge= "",homesno="";
    public static String officesno="";

    /**
     * Same suffix set as the home group, with the office prefix. officesno sits on the line above.
     */
    public static String office_lat= "", office_long= "",officeaddrlabel= "", officeflathouse= "", officename= "", officearea= "", officecity= "", officedeliverycharge= "";
    public static String othersno="";

    /**
     * Same suffix set as the home group, with the other prefix. othersno sits on the line above.
     */
    public static String other_lat= "", other_long= "",otheraddrlabel= "", otherflathouse= "", othername= "", otherarea= "", othercity= "", otherdeliverycharge= "";


    public static int bookingtype = 1;

    public  static boolean isremember = false;


    /**
     * inboxLive and addmore hold boolean-like values as the text "false", so tests must use
     * "true".equals(...) and not a boolean check. The other fields here start with display-style
     * defaults such as "Home" and "Delivery".
     */
    public static String inboxLive = "false",selectedaddrlabel = "Home",selecteddeliverytype = "Delivery",addmore="false",from="Login",forAct="Order";

    public static String snacktype = "snacknow";




    /**
     * Ends with a space, so concatenating a mobile number directly onto it produces the prefix,
     * then a space, then the digits, with no extra separator needed.
     */
    public static String varificationmsg = "Your verification code sended on your mobile number +91 ";


    public static String calltoseller  = "9000000002";

    public static String orderbycall = "9000000002";




 public static String currentpage = "home";



   /**
    * Holds 23 entries. Indexes 0 to 21 are state names in alphabetical order, and the last entry,
    * at index 22, is the text "View Other States" rather than a state, so code that treats every
    * index as a state must handle it.
    */
   public static  String[] statenaem =  {"Andhra Pradesh","Bihar","Chhattisgarh","Delhi","Goa","Gujarat","Haryana","Himachal Prades",
       "Jammu & Kashmir","Jharkhand","Karnataka","Kerala","Madhya Pradesh","Maharashtra","Orissa","Punjab","Rajasthan","Tamil Nadu"
       ,"Telangana","Uttar Pradesh","Uttarakhand","West Bengal","View Other States"};


    /**
     * Holds 28 entries in plain string order, not by level. That is why "8th" comes after "12th":
     * the character '8' sorts after '1'.
     */
    public static String[] qualification =  {"10th","12th","8th","B Com","B Ed","B Pharma","B Sc","BBA","BCA","BDS",
            "BE / B Tech","CA / ICWA","CS / ICSA","Diploma","Graduate","ITI","LLB","LLM","M Com","M Phil","M Sc","MBA / PGDBM",
            "MBBS","MCA","ME / M Tech","MSW","Ph D","Post Graduate"};


    /**
     * Holds five fixed display strings, so valid indexes run from 0 to 4. The array is public and
     * not final, so its elements or the whole array can be replaced at run time.
     */
    public static String[] joblist =  {"ECIL Recruitment 2017 – Electronics Corporation of India Limited – 08 Technical Officer, Scientific Assistant & Junior Artisan Vacancy – Walk-In-Interview 11 February"
                    ,"BEL Recruitment 2017 – Bharat Electronics Limited – 02 Senior Assistant Canteen Officer Vacancy – Last Date 18 February"
                    ,"HARTRON Limited Recruitment 2017 – 02 Cloud Services Administrator Vacancy – Walk-in-Interview 30 January"
                    ,"UPSSSC Recruitment 2017 – Uttar Pradesh Subordinate Service Selection Commission – 115 Junior Assistant Vacancies – Last Date 07 February"
                    ,"SPIC Recruitment 2017 – Society for Promotion of IT in Chandigarh – Clerk-cum-Data Entry Operators (Networking) Vacancy – Last Date 23 January"};


    /**
     * Holds 18 entries. The first 16 are alphabetical, through "UPSC & PSC & SSC", and "LLB" and
     * "LLM" are added after them.
     */
    public static String[] govt =  {"Agriculture Jobs","Bank Jobs","Clerk & Steno","Defense & Police","Engineering Jobs","Faculty & Teaching","IT & Computer",
            "Law & Judiciary","Management Jobs","Medical & Pharma","Paramedical Job","Power & Energy","Public Sector","Railway Jobs","Scientist & Research",
            "UPSC & PSC & SSC","LLB","LLM"};



    /**
     * ArrayList accepts duplicates, so code that needs each value only once must check contains()
     * before calling add().
     */
    public   static ArrayList<String> AllreadyAddedRecent= new ArrayList<String>();

    /**
     * Every list field starts as an empty ArrayList, never null. Each screen sees the same shared
     * instance, so clear() or add() on it affects every reader at once. ArrayList is not
     * synchronized, so filling a list on a background thread while an adapter reads it on the main
     * thread is not coordinated.
     */
    public static ArrayList<HashMap<String, String>> Arrcast = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> ArrRoomList = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrchatlist = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrtimingslotam = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrtimeslotpm = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrduration = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> ArrCarPricelist = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrcartype = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrshoapname = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> ArrId = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrsubcategorylist = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> ArrPostList = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrCategoryList = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrArealist = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrCitylist = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> Arrservicelist = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrAddlist = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrAddresslist = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrHistory = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrHistoryItem = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrPromo = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrVegiproduct = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrStapleProduct = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrdairyProduct = new ArrayList<HashMap<String, String>>();
    /**
     * Arrcart, ArrcartRestaurant and ArrcartGroceries are three independent lists. Adding a row to
     * one does not change the others.
     */
    public   static ArrayList<HashMap<String, String>> Arrcart = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrcartRestaurant = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrcartGroceries = new ArrayList<HashMap<String, String>>();


    public static  ArrayList<HashMap<String, String>> Arrcastlist = new ArrayList<HashMap<String, String>>();
    public static  ArrayList<HashMap<String, String>> Arrcastlist2 = new ArrayList<HashMap<String, String>>();

    /**
     * The Key_ constants are the map keys used in the HashMap rows. Only the string value matters
     * in a lookup, so two constants with equal values refer to the same entry in a row.
     */
    public static String Key_gender = "gender";
    public static String Key_lastname = "lastname";
    public static String Key_email_id = "email_id";
    public static String Key_categoryid = "categoryid";
    public static String Key_jobcategoryname = "jobcategoryname";

    public static String Key_mobile_number = "mobile_number";
    public static String Key_password = "password";
    public static String Key_dob = "dob";
    public static String Key_cast = "cast";
    public static String Key_b_age = "b_age";

    public static String Key_b_merriegestatus = "b_merriegestatus";
    public static String Key_b_height = "b_height";
    public static String Key_b_bodytype = "b_bodytype";
    public static String Key_b_skincolor = "b_skincolor";
    public static String Key_b_disability = "b_disability";
    public static String Key_s_specialcomment = "s_specialcomment";
    public static String Key_r_religion = "r_religion";
    public static String Key_r_motherlanguge = "r_motherlanguge";
    public static String Key_r_cast = "r_cast";
    public static String Key_f_fatherstatus = "f_fatherstatus";
    public static String Key_f_motherstatus = "f_motherstatus";
    public static String Key_f_brother = "f_brother";
    public static String Key_f_number_of_sister = "f_number_of_sister";
    public static String Key_l_country = "l_country";

    public static String Key_l_city = "l_city";
    public static String Key_l_educationlavel = "l_educationlavel";
    public static String Key_l_workingwith = "l_workingwith";
    public static String Key_l_workingas = "l_workingas";
    public static String Key_l_annualincome = "l_annualincome";
    public static String Key_primiumstatus = "primiumstatus";
    public static String Key_user_status = "user_status";
    public static String Key_user_cdate = "user_cdate";
    public static String Key_createdby = "createdby";
    public static String Key_cast_id = "cast_id";

    public static String Key_cast_name = "cast_name";
    public static String Key_sno = "sno";
    public static String Key_cast_status = "cast_status";
    public static String Key_cast_cdate = "cast_cdate";


    public static String  Key_serviceprice = "serviceprice";


    public static String Key_serviceid = "serviceid";
    public static String Key_servicename = "servicename";

    public static String Key_duration = "duration";
    public static String Key_carname = "carname";

    public static String Key_productname = "productname";
    public static String Key_itemunit = "itemunit";
    public static String Key_itemprice = "itemprice";
    public static String Key_itempriceactual = "itempriceactual";
    public static String Key_itemqty = "itemqty";

    public static String Key_menuname = "menuname";
    public static String Key_menuid = "menuid";

    /**
     * The name and the value differ here: rows are stored and read under "message", so any source
     * that puts a "message" entry matches this key.
     */
    public static String  Key_chatmessage = "message";


    public static String  Key_chatuser = "chatuser";
    public static String  Key_menuicon = "menuicon";
    /**
     * The value is "menumainicon", not the field's name, and row lookups use that value.
     */
    public static String Key_menumainimage = "menumainicon";
    public static String Key_username = "username";
    public static String Key_no_ofpassenger = "no_ofpassenger";

    /**
     * Key_timeslot further down also has the value "time", so both constants address the same
     * entry in a row.
     */
    public static String Key_time = "time";


    /**
     * These start with sentinel text, "0" for the status and "N/A" for the selected order id,
     * rather than empty strings, so checks for "nothing selected" must compare against those
     * values.
     */
    public static String strItemlist = "", strOrderStatus = "0", strSelectedOrderId = "N/A";


    /**
     * Key_orderaddr_id further down has the same value "addr_id", so both constants read the same
     * entry in a row.
     */
    public static String Key_addr_id = "addr_id";
    public static String Key_addressname = "addressname";


    public static String Key_city_id = "city_id";
    public static String Key_city_name = "city_name";

    /**
     * This value, "add_id", differs by one letter from "addr_id" above and is a separate key.
     */
    public static String Key_add_id = "add_id";




    public static String Key_category_id = "category_id";
    public static String Key_category_name = "category_name";
    public static String Key_category_image = "category_image";
    public static String Key_rest_image = "rest_image";

    public static String Key_sub_category_id = "sub_category_id";
    public static String Key_sub_category_name = "sub_category_name";
    public static String Key_subcategory_image = "subcategory_image";




    /**
     * Key_hi_id further down also has the value "id", so both constants address the same entry.
     */
    public static String Key_id = "id";
    public static String Key_post_author= "post_author";
    public static String Key_post_date= "post_date";
    public static String Key_post_end= "post_end";
    public static String Key_post_title= "post_title";
    public static String Key_post_content= "post_content";
    public static String Key_post_categories= "post_categories";
    public static String Key_post_subcategories= "post_subcategories";
    public static String Key_post_image= "post_image";
    public static String Key_post_imagename= "post_imagename";
    public static String Key_post_url= "post_url";


    public static String Key_category_type= "category_type";
    public static String Key_urllink= "urllink";


    /**
     * The first four link keys follow the form linkN and linkN_name.
     */
    public static String Key_link1_name= "link1_name";
    public static String Key_link1= "link1";
    public static String Key_link2_name= "link2_name";
    public static String Key_link2= "link2";
    public static String Key_link3_name= "link3_name";
    public static String Key_link3= "link3";
    public static String Key_link4_name= "link4_name";
    public static String Key_link4= "link4";
    /**
     * The fifth name key has the value "link_name5", not "link5_name", so code that builds the key
     * names by the pattern of the first four would not match it.
     */
    public static String Key_link5= "link5";
    public static String Key_link_name5= "link_name5";
    public static String Key_postcreatedate= "postcreatedate";



    public static String Key_add_image= "add_image";
    public static String Key_add_url= "add_url";
    public static String Key_areaselectedstatus = "areaselectedstatus";
    public static String Key_city_status = "city_status";

    public static String Key_area_id = "area_id";
    public static String Key_addr_zipcode = "addr_zipcode";
    public static String Key_area_name = "area_name";

    public static String Key_addr_contactno = "addr_contactno";

    /**
     * Key_hi_order_id further down has the same value "order_id". Key_orderuser_id has the same
     * value as Key_user_id, which appears later.
     */
    public static String Key_order_id = "order_id";
    public static String Key_orderaddr_id = "addr_id";

    public static String Key_ordder_contactno = "ordder_contactno";
    public static String Key_orderuser_id = "user_id";
    public static String Key_ordercreate_date = "create_date";

    public static String Key_orderdelivery_date = "delivery_date";
    public static String Key_orderorder_status= "order_status";
    public static String Key_orderpayment_mode= "payment_mode";
    public static String Key_orderpayment_status= "payment_status";
    public static String Key_orderused_promocode= "used_promocode";
    public static String Key_orderoff_balance= "off_balance";
    public static String Key_orderpayble_amount = "payble_amount";
    public static String Key_orderitemlist = "itemlist";




    /**
     * These keys describe one item within an order's history rows. Key_hi_id and Key_hi_order_id
     * share their values with Key_id and Key_order_id above.
     */
    public static String Key_hi_id = "id";
    public static String Key_hi_order_id= "order_id";
    public static String Key_hi_item_id= "item_id";
    public static String Key_hi_item_name= "item_name";
    public static String Key_hi_item_image= "item_image";
    public static String Key_hi_full_item_price= "full_item_price";
    public static String Key_hi_order_itemprice= "order_itemprice";
    public static String Key_hi_item_quantity= "item_quantity";
    public static String Key_hi_item_qty_unit= "item_qty_unit";
    public static String Key_hi_total_payprice= "total_payprice";



    /**
     * Like the lists above, each of these starts empty and is shared by every screen that touches
     * it.
     */
    public   static ArrayList<HashMap<String, String>> ArrCatList = new ArrayList<HashMap<String, String>>();

    public   static ArrayList<HashMap<String, String>> ArrPreOrderSpinner = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrVeglist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrFruitslist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrGrocerylist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> Arrdailyproductlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> Arrfilterbrandlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> Arrfilterproduct_typelist  = new ArrayList<HashMap<String, String>>();


    public   static ArrayList<HashMap<String, String>> ArrMenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrMenulistgrocery  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrTimeSlot  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrDateSlot  = new ArrayList<HashMap<String, String>>();


    /**
     * The field name differs from the value "time", which equals Key_time above.
     */
    public static String Key_timeslot = "time";
    public static String Key_dateslot = "dateslot";


    public   static ArrayList<HashMap<String, String>> Arrsubmenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> Arrvegmenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrnonvegmenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrbreadmenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrbebergemenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrdesertsmenulist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrsouthindianmenulist  = new ArrayList<HashMap<String, String>>();


    public   static ArrayList<HashMap<String, String>> Arrvegitemlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrnonvegitemlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrProductrestaurantlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ArrProductgrocery  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrbreaditemlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrbebergeitemlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrdesertsitemlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrsouthindianitemlist  = new ArrayList<HashMap<String, String>>();
    public   static ArrayList<HashMap<String, String>> ARrAllitemlist = new ArrayList<HashMap<String, String>>();


    public static String Key_submenuname = "submenuname";
    public static String Key_submenuid = "submenuid";

    /**
     * selectedmenuname starts at "All" and selectedmenuid at "0". isSearch and searchfor hold
     * "false" as text and must be compared with equals.
     */
    public static String selectedmenuname = "All", selectedmenuid = "0" ,isSearch = "false",searchfor="false";


    /**
     * The submenu selection starts at id "0" with the title "Veg", so screens that read it before
     * any choice is made see these defaults.
     */
    public static String selectedsubmenuid = "0", selectedsubmenutitle = "Veg";


    /**
     * The int fields Selectedpos here and Selected_position further down are separate, and each
     * starts at 0.
     */
    public static int Selectedpos = 0 ;

    public static String Selectedsubcateogry = "" ;


    public static  int Selectedgrocerytab = 0;

    /**
     * These Selected... strings start empty, so an empty value is the only sign that nothing has
     * been chosen yet.
     */
    public static  String Selectedcast = "" ;
    public static  String Selectedcategoryid = "" ;
    public static  String Selectedproductid = "" ;

    public static  String Selectedsectionname = "" ;
    public static  String Selectedsectionimageurl = "" ;
    public static  String selectedchatname = "" ;
    public static  String selectedemail = "" ;
    public static  String selectedchatmobile = "" ;
    public static  String selectedchatid = "" ;
    /**
     * Starts at "State" rather than empty, unlike the selection fields just above it.
     */
    public static  String selectedjobtype = "State" ;



    /**
     * These address-row keys are separate from the home, office and other field groups above.
     * Key_user_id here has the same value as Key_orderuser_id.
     */
    public static String Key_address_id = "address_id";
    public static String Key_addresslabel = "addresslabel";
    public static String Key_name = "name";
    public static String Key_userpic = "userpic";
    public static String Key_flat_house = "flat_house";
    public static String Key_street = "street";
    public static String Key_area = "area";
    public static String Key_city = "city";
    public static String Key_gps_long = "gps_long";
    public static String Key_gps_lat = "gps_lat";
    public static String Key_user_id = "user_id";

    /**
     * These keys name the entries of the room rows stored in ArrRoomList and similar lists, with
     * counts and measures held as strings.
     */
    public static String Key_room_id = "room_id";
    public static String Key_roomtype = "roomtype";
    public static String Key_addtitle = "addtitle";
    public static String Key_rent = "rent";
    public static String Key_no_of_room = "no_of_room";
    public static String Key_no_of_hall = "no_of_hall";
    public static String Key_no_of_kitchen = "no_of_kitchen";
    public static String Key_no_of_bathroom = "no_of_bathroom";

    public static String Key_furnishing = "furnishing";
    public static String Key_coveredareavalue = "coveredareavalue";
    public static String Key_coveredareaunit = "coveredareaunit";
    public static String Key_room_city = "room_city";
    public static String Key_room_area = "room_area";
    public static String Key_ownertype = "ownertype";
    public static String Key_contact_no = "contact_no";
    public static String Key_full_address = "full_address";
    public static String Key_postadd_date = "postadd_date";
    public static String Key_poststatus = "poststatus";
    public static String Key_image = "image";

    public static String Key_roomspecification = "roomspecification";



    public static String Key_deliverycharge = "deliverycharge";



    /**
     * These keys name the entries of the promo rows, with amounts held as strings like every other
     * row value.
     */
    public static String Key_promo_id = "promo_id";
    public static String Key_promo_code = "promo_code";
    public static String Key_prmo_message = "prmo_message";
    public static String Key_add_to_wallete_rs = "add_to_wallete_rs";
    public static String Key_off_in_order_rs = "off_in_order_rs";

    public static String Key_add_to_wallate_in = "add_to_wallate_in";
    public static String Key_off_in_order_in = "off_in_order_in";
    public static String Key_promo_image = "promo_image";
    public static String Key_promo_status = "promo_status";
    public static String Key_promo_type = "promo_type";


    public static String Key_religion_id = "religion_id";
    public static String Key_religion_name = "religion_name";
    public static String Key_religion_image = "religion_image";
    public static String Key_religion_subcast = "religion_subcast";


    /**
     * The currently chosen religion is kept as separate fields. Selected_religion_id and
     * Selected_position are set independently, so nothing ties one to the other.
     */
    public static String  Selected_religion_id = "" ;
    public static int Selected_position = 0 ;

    public static String  Selected_religion_name = "" ;
    public static String  Selected_religion_image = "" ;
    public static String  Selected_religion_subcast = "" ;





    /**
     * Each promo list is kept separately, so code that fills one must also clear the same one
     * before filling it again, or the rows build up.
     */
    public static ArrayList<HashMap<String, String>> Arrpromogrocery = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrpromorest = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrpromomedicine = new ArrayList<HashMap<String, String>>();

    public static ArrayList<HashMap<String, String>> Arroldreligion = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrspinreligionold = new ArrayList<HashMap<String, String>>();
    public static ArrayList<HashMap<String, String>> Arrspinreligionnew = new ArrayList<HashMap<String, String>>();


    public static ArrayList<HashMap<String, String>> Arrnewreligion = new ArrayList<HashMap<String, String>>();


    /**
     * Another single shared map, like selectedmap. Entries stay until something removes them.
     */
    public  static HashMap<String, String> cmap = new HashMap<String, String>();


    /**
     * Each field in this group starts with fixed text rather than empty. Code that compares or
     * looks up by them sees that text, not the field name.
     */
    public static  String selecteditemlist = "selecteditemlist";
    public static  String selectedpaybycart = "selectedpaybycart" ;
    public static  String selectedtotalpayableprice = "selectedtotalpayableprice";
    public static  String selectedtotalitemprice = "selectedtotalitemprice";
    public static  String selectedtotalservicecharge = "selecctedtotalservicecharge";
    public static  String selectedtotalservicetax = "selectedtotalservicetax";

    public static  String selectedtotalvat = "selectedtotalvat";
    public static  String selectedtotaldeliverycharge = "selectedtotaldeliverycharge";
    public static  String selectedtotalpaidamout = "selectedtotalpaidamount";
    public static  String selectedtotalskipforpay = "selectedtotalskipforpay";

    public static  String selectedpaybywallate = "selectedpaybywallate";
    public static  String selectedpaybypromocode = "selectedpaybypromocode";
    public static  String selectedpaybyonline = "selectedpaybyonline";

    public static  String selectedprescriptiondetailstype = "selectedpaybyonline";

    /**
     * Two fields are declared per statement here, and each is initialized separately.
     */
    public static  String selectedorderimage1 = "selectedorderimage1", selectedorderimage2="selectedorderimage2";
    public static  String selectedorderimage1url = "selectedorderimage1url", selectedorderimage2url="selectedorderimageurl";

}
