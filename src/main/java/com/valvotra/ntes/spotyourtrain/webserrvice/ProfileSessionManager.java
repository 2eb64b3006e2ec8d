/*
 * Persists session and settings values in two SharedPreferences stores. One is the named private
 * file opened in the constructor, used through the shared editor by the Google-login and
 * Facebook-token accessors. The other is the app's default preferences, used through
 * GetSharedPreferences and SetSharedPreferences with any string key. The KEY_ constants are public
 * key names that callers pass to those string methods; this class reads none of them itself. A
 * value written to one store cannot be read from the other, so a key must stay with the same pair
 * of methods. A separate network check reports whether Wi-Fi, mobile or the active network is
 * connected.
 */
package com.valvotra.ntes.spotyourtrain.webserrvice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

/**
 * Lint's CommitPrefEdits check flags an editor that is not committed where it is created; here the
 * editor is made once in the constructor and committed later by each setter, so the warning is
 * suppressed for the whole class.
 */
@SuppressLint("CommitPrefEdits")
public class ProfileSessionManager {

    /**
     * The string values, not the field names, are the keys actually stored, so changing a value
     * orphans anything saved under the old one. Several values differ from their field names: for
     * example KEY_l_state is "lstate" and KEY_CurrentPVRID is "urrentPVRID". A literal passed
     * instead of the constant must match the value exactly.
     */
    public static final String KEY_USERNAME = "username";
    /**
     * UpdateDevicetoken passes the literal "user_email" to GetSharedPreferences, so it reads the
     * entry this constant names; the two must stay in step.
     */
    public static final String KEY_userEmail = "user_email";
    public static final String KEY_user_image = "user_image";
    public static final String KEY_user_imagename = "user_imagename";
    public static final String KEY_userMobile = "user_mobile";
    public static final String KEY_user_status = "user_status";
    public static final String KEY_userlat = "userlat";
    public static final String KEY_s_specialcomment = "s_specialcomment";
    public static final String KEY_r_religion = "r_religion";
    public static final String KEY_r_motherlanguge = "r_motherlanguge";
    public static final String KEY_l_workingwith = "l_workingwith";
    public static final String KEY_l_workingas = "l_workingas";
    public static final String KEY_l_state = "lstate";
    public static final String KEY_l_educationlavel = "l_educationlavel";
    public static final String KEY_l_country = "l_country";
    public static final String KEY_l_city = "l_city";
    public static final String KEY_l_annualincome = "l_annualincome";
    public static final String KEY_f_number_of_sister = "f_number_of_sister";
    public static final String KEY_f_motherstatus = "f_motherstatus";
    public static final String KEY_f_fatherstatus = "f_fatherstatus";
    public static final String KEY_f_brother = "f_brother";
    public static final String KEY_b_skincolor = "b_skincolor";
    public static final String KEY_b_merriegestatus = "b_merriegestatus";
    public static final String KEY_b_height = "b_height";
    public static final String KEY_b_disability = "b_disability";
    public static final String KEY_b_bodytype = "b_bodytype";
    public static final String KEY_b_age = "b_age";
    public static final String KEY_user_cdate = "user_cdate";
    public static final String KEY_gender = "gender";
    public static final String KEY_distance = "distance";
    public static final String KEY_website = "website";
    public static final String KEY_cast = "cast";
    public static final String KEY_userdob = "user_dob";
    public static final String KEY_login = "login";
    public static final String KEY_ID = "id";
    public static final String KEY_Lastname = "lastname";
    public static final String KEY_userlong = "userlong";
    public static final String KEY_userpassword = "userpassword";
    public static final String KEY_selectedemailid = "selectedemailid";
    public static final String KEY_selectedmobileno = "selectedmobileno";
    public static final String KEY_verifiedstatus = "verifiedstatus";
    /**
     * Holds "devicetoken", the literal UpdateDevicetoken reads. KEY_device_token further down is
     * "device_token", a separate entry, so writing one does not update the other.
     */
    public static final String KEY_devicetoken = "devicetoken";
    public static final String KEY_randamNo = "randomno";
    /**
     * KEY_add_status2, KEY_AddStatus and KEY_add_status are three different keys ("add_status2",
     * "addstatus", "add_status") and hold independent values.
     */
    public static final String KEY_add_status2 = "add_status2";
    public static final String KEY_LoginStatus = "loginstatus";
    public static final String KEY_SelectedService = "SelectedService";
    public static final String KEY_SelectedCategory = "selectedcategory";
    public static final String KEY_paymentmode = "shivpaymentmode";

    public static final String KEY_AddStatus = "addstatus";
    public static final String KEY_CurrentPVRID = "urrentPVRID";

    public static final String KEY_add_status = "add_status";
    public static final String KEY_notficationsound = "notifcaitionsound";
    public static final String KEY_currentaddsession = "currentaddsession";
    public static final String KEY_addmobile = "addmobile";

    public static final String KEY_homeresult = "homeresult";
    public static final String KEY_selectedordertype = "shivselectedordertype";
    public static final String KEY_selectedareapincode = "selectectedareapincode";
    public static final String KEY_selectedareaid = "selectectedareaid";
    public static final String KEY_selectedcityid = "selectectedcityid";
    public static final String KEY_subcategorylist = "subcategorylist";
    public static final String KEY_postslist = "postslist";
    public static final String KEY_categorylist = "categorylist";
    public static final String KEY_message_orderdetails = "messageorderdetails";
    public static final String KEY_remark = "remark";
    public static final String KEY_lastorderid = "lastorderid";
    public static final String KEY_lastorderproduct = "lastorderproduct";

    public static final String KEY_paybywallateamt = "paybywallateamt";
    public static final String KEY_membershipactivity = "membershipactivity";
    public static final String KEY_pre_delivery_date = "predelivery_date";
    public static final String KEY_pre_grandtotal = "pregrandtotal";
    public static final String KEY_pre_product_totalqty = "preproduct_totalqty";
    public static final String KEY_pre_product_totalprice = "preproduct_totalprice";
    public static final String KEY_pre_product_id = "preproduct_id";
    public static final String KEY_pre_cat_id = "precatid";
    public static final String KEY_selectedfullname = "selectedfullname";
    public static final String KEY_imageorderpath = "imageorderpath";
    public static final String KEY_selectedmedicalimg1 = "selectedmedicalimg1";
    public static final String KEY_selectedmedicalimg2 = "selectedmedicalimg2";
    public static final String KEY_selectedmedicalordertype = "selectedmedicalordertype";

    public static final String KEY_selectedtime = "selectedtime";
    public static final String KEY_selecteddate = "selecteddate";

    public static final String KEY_selectedbookingid = "bookingidselected";
    public static final String KEY_selectedname = "selectectedname";
    public static final String KEY_selectedaddress = "selectectedaddress";
    public static final String KEY_selectedaddrname = "selectectedaddrname";
    public static final String KEY_selectedaddrid = "selectectedaddrid";
    public static final String KEY_selectedarea = "selectectedarea";
    public static final String KEY_selectedcity = "selectectedcity";
    public static final String KEY_selectedzipcode = "selectedzipcode";
    public static final String KEY_selectedlat = "selectectedlat";
    public static final String KEY_selectedlong = "selectectedlong";
    public static final String KEY_selectedflat = "selectectedflat";
    public static final String KEY_selectedlabel = "selectectedlabel";
    public static final String KEY_DeliveryCharge = "selecteddeliverycharege";
    public static final String KEY_selectedaddrlabel = "selectectedaddrlabel";
    public static final String KEY_selectedaddrflat = "selectectedaddrflat";


    public static final String KEY_selectedaddrstreet = "selectectedaddrstreet";
    public static final String KEY_selectedaddrarea = "selectectedaddrarea";
    public static final String KEY_selectedaddrcity = "selectectedaddrcity";
    public static final String KEY_selectedbookingurl = "selectedbookingurl";


    public static final String KEY_selectedpromocode = "selectedpromocode";
    public static final String KEY_selectedpromocodeid = "selectedpromocodeid";
    public static final String KEY_paycartamt = "paycartamt";
    public static final String KEY_earnfromorder = "earnfromorder";
    public static final String KEY_poweredbynamehome = "poweredbynamehome";
    public static final String KEY_poweredbynameinner = "poweredbynameinner";
    public static final String KEY_poweredbyurlhome = "poweredbyurlhome";
    public static final String KEY_poweredbyurlinner = "poweredbyurlinner";

    public static final String KEY_Selectedtotalitemprice = "totalitemprice";
    public static final String KEY_Selectedvatpercent = "vatpercent";
    public static final String KEY_Selectedvatpercentg = "vatpercentg";
    public static final String KEY_Selectedvatamt = "vatamt";
    public static final String KEY_Selectedservicechargepercent = "servicechargepercent";
    public static final String KEY_Selectedservicechargepercentg = "servicechargepercentg";
    public static final String KEY_Selectedservicechargeamt = "servicechargeamt";
    public static final String KEY_Selectedservicetaxpercent = "servicetaxpercent";
    public static final String KEY_Selectedservicetaxpercentg = "servicetaxpercentg";
    public static final String KEY_Selectedservicetaxamt = "servicetaxamt";
    public static final String KEY_Selectedtotalpaidamt = "totalpaidamt";
    public static final String KEY_Selectedskippayableamt = "skippayableamt";
    public static final String KEY_Selectedtotalpayableamt = "totalpayableamt";
    public static final String KEY_selectedcartype = "selectedcartype";
    public static final String KEY_selectedduration = "selectedduration";

    public static final String KEY_messagelivestatus = "messagelivestatus";
    /**
     * The stored key is "sharesmssatus", which does not follow the field name; lookups must use
     * the constant or that exact string.
     */
    public static final String KEY_sharemsgstatus = "sharesmssatus";
    public static final String KEY_notificationstatus = "notification";
    public static final String KEY_remember = "rememberstatus";
    public static final String KEY_verificationcode = "verificationcode";
    public static final String KEY_ownrefrellcode = "ownrefrellcode";
    public static final String KEY_otherreferalcode = "otherreferalcode";
    public static final String KEY_other_refstatus = "other_refstatus";
    public static final String KEY_offerstatus = "offerstatus";
    public static final String KEY_primiumstatus = "primiumstatus";
    public static final String KEY_walletbalace = "walletbalace";
    public static final String KEY_selectedpromo_offinorder_rs = "selectedpromooffinorderrs";
    public static final String KEY_selectedpromo_offinorder_in = "selectedpromooffinorderin";
    public static final String KEY_selectedpromo_addtowallate_rs = "selectedpromoaddtowalleters";
    public static final String KEY_selectedpromo_addtowallate_in = "selectedpromoaddtowalletein";
    /**
     * These values start with "KEY_", and KEY_userMembershipexpdate stores under
     * "KEY_userMembershipsexpdate" with an extra s, so a literal copied from the field name would
     * miss the entry.
     */
    public static final String KEY_castarray = "KEY_castarray";
    public static final String KEY_calltosupport = "user_calltosupport";
    public static final String KEY_lastupdateimage = "lastupdateimage";
    public static final String KEY_lastupdatedatetime = "lastupdatedatetime";
    public static final String KEY_imi_number = "imi_number";
    public static final String KEY_userMembershipstatus = "KEY_userMembershipstatus";
    public static final String KEY_userMembershipexpdate = "KEY_userMembershipsexpdate";
    public static final String KEY_cart_number = "cart_number";
    public static final String KEY_card_expdate = "card_expdate";
    public static final String KEY_cart_expstatus = "cartexpstatus";
    public static final String KEY_cart_balance = "cart_balance";
    public static final String KEY_selectedservicetype = "selectedservicetype";
    public static final String KEY_selectedservicetypeid = "selectedservicetypeid";
    public static final String KEY_selectedtimeslot = "selectectedtimeslot";
    public static final String KEY_user_varified_status = "varified_status";
    public static final String KEY_selectedtypemedicinedetails = "selectedtypemedicinedetails";
    /**
     * Distinct from KEY_devicetoken: the underscore makes "device_token" a key of its own.
     */
    public static final String KEY_device_token = "device_token";
    public static final String KEY_islastpicuploaded = "islastpicupload";

    public static final String KEY_newversionname = "newversionname";
    public static final String KEY_newdatetime = "newdatetime";


    /**
     * Only the key name is held here; nothing in this class links it to ServiceList.RootIp.
     */
    public static final String KEY_base_url = "base_url";

    public static final String KEY_SUCCESS_URL = "SUCCESS_URL";
    public static final String KEY_FAILED_URL = "FAILED_URL";

    /**
     * Like every KEY_ constant, these hold only key names; the settings themselves are whatever
     * callers store under them.
     */
    public static final String KEY_merchant_key = "merchant_key";
    public static final String KEY_salt = "salt";
    public static final String KEY_paytm_mid = "paytmmid";
    public static final String KEY_paytm_website = "paytmwebsite";
    public static final String KEY_paytm_chanelid = "paytmchanelid";
    public static final String KEY_paytm_industrytype = "paytmindustrytype";
    public static final String KEY_paytm_generateChecksum = "paytmgenerateChecksum";
    public static final String KEY_paytm_verifyChecksum = "paytmverifyChecksum";

    public static final String KEY_user_create_date = "create_date";

    // Sharedpref file name
    private static final String PREF_NAME = "Boosterprefrence";

    // Shared Preferences
    SharedPreferences pref;
    /**
     * One editor instance is shared by every setter that writes to pref; put calls accumulate on
     * it until a commit, so several puts can be written together, as setFacebookToken does.
     */
    SharedPreferences.Editor editor;


    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    /**
     * These three key names are used only against pref, the named file, so their values are
     * reachable only through the accessors below and not through GetSharedPreferences.
     */
    private String FACEBOOKTOKEN = "facebookToken";
    private String FACEBOOKEXPIRE = "facebookExpire";
    private String IS_GOOGLELOGIN = "IS_GOOGLELOGIN";

    // Context
    Context _context;

    // Constructor
    public ProfileSessionManager(Context context){
        this._context = context;
        // Opens the named file, creating it if needed; a null context makes this throw
        // NullPointerException.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // Reused by the setters below; each one commits, so a pref read returns the new value as
        // soon as the setter returns.
        editor = pref.edit();
    }


    // Reads a string from the default shared preferences, "" if absent
    public String GetSharedPreferences(String KeyValue) {
        // Uses the app-wide default preferences, not the named file in pref, so keys written
        // through the editor are not visible here. A missing key gives "", never null, and a key
        // stored with a non-string type makes getString throw ClassCastException.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context);
        return sharedPreferences.getString(KeyValue, "");
    }

    // Writes a string to the default shared preferences
    public void SetSharedPreferences(String KeyValue, String keyString) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(_context);
        SharedPreferences.Editor spe = sharedPreferences.edit();
        spe.putString(KeyValue, keyString);
        // commit writes synchronously on the calling thread, so a GetSharedPreferences call
        // afterwards returns the new string.
        spe.commit();

    }

    /**
     * Returns exactly what isNetworkAvailable returns: true when any checked network is connected,
     * false otherwise.
     */
    public boolean CheckInternet(Context con) {

        boolean connection;

        if (isNetworkAvailable()) {
            connection = true;
        } else {
            connection = false;
        }
        return connection;
    }


    /**
     * Tries Wi-Fi, then mobile, then the active network, and returns true at the first one that is
     * connected; it returns false only if none is. Each getNetworkInfo result is null-checked
     * because it is null for a network type the device lacks, for example the mobile type on a
     * Wi-Fi-only tablet.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiNetwork != null && wifiNetwork.isConnected()) {
            return true;
        }

        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetwork != null && mobileNetwork.isConnected()) {
            return true;
        }

        // The active-network check covers connections that are neither Wi-Fi nor mobile, such as
        // Ethernet, which the two type-specific lookups miss.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }

        return false;
    }


    /**
     * Setter overload of isGoogleLogin: stores the flag in the named file and commits at once.
     */
    public void isGoogleLogin(boolean isGoogle) {
        editor.putBoolean(IS_GOOGLELOGIN, isGoogle);
        editor.commit();
    }

    public boolean isGoogleLogin() {
        // Defaults to false, so a fresh install or cleared data reads as not a Google login.
        return pref.getBoolean(IS_GOOGLELOGIN, false);
    }

    public String getFacebookToken() {
        // Returns null, not "", when no token was saved, unlike GetSharedPreferences; callers must
        // check for null.
        return pref.getString(FACEBOOKTOKEN, null);
    }

    public long getFacebookExpire() {
        // Defaults to 0 when nothing was saved, so 0 means no expiry has been recorded.
        return pref.getLong(FACEBOOKEXPIRE, 0);
    }

    /**
     * Token and expiry are put on the shared editor and written by a single commit, so both are
     * stored together.
     */
    public void setFacebookToken(String token, long expire) {
        editor.putString(FACEBOOKTOKEN, token);
        editor.putLong(FACEBOOKEXPIRE, expire);
        editor.commit();
    }
}
