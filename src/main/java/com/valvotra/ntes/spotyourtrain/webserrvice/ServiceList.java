/*
 * Holds the server base address, the path fragments of its scripts and a few values of navigation
 * state, all as static fields shared by the whole process. A request URL is built by joining
 * RootIp, one fragment and the caller's query parameters, as UpdateDevicetoken does with RootIp +
 * updatedevicetoken + "user_id=...". None of the fields is final, so any code can reassign one,
 * and every URL built afterwards uses the new value.
 */
package com.valvotra.ntes.spotyourtrain.webserrvice;

public class ServiceList {

    /**
     * Static state that lasts for the life of the process and is seen by every screen. These
     * fields start as "home", "home" and "normal" and keep whatever a caller last assigned.
     */
    public static String clickedfor = "home";
    public static String fromcreateAccount = "home"; // default home

    public static String ordertype = "normal";
    /**
     * Ends with a slash, which is why the fragments below begin directly with the script name. A
     * base without the trailing slash would run the folder and script names together.
     */
    public static String RootIp = "https://backend.example/spoturtrain/webservicenew/";
    /**
     * Starts at 0 and, being static, keeps its last assigned value across screens.
     */
    public static int Selectedcategorypos = 0;
    /**
     * A complete address in itself; prefixing it with RootIp would produce a broken URL.
     */
    public static String getRootIp = "https://backend.example/spoturtrain/allcastvivahbandhan/getRootIP.php?veggieM=YOUR_ROOT_IP_KEY";

    /**
     * These fragments already carry an access_token parameter, so further parameters must start
     * with "&" rather than being appended straight after the fragment.
     */
    public static String getcategory = "getcategory.php?access_token=YOUR_ACCESS_TOKEN";
    public static String getsubcategory = "getsubcategory.php?access_token=YOUR_ACCESS_TOKEN";
    public static String getsearchvideo = "getsearchvideo.php?access_token=YOUR_ACCESS_TOKEN";
    public static String getpostbysubcategory = "getpostbysubcategory.php?access_token=YOUR_ACCESS_TOKEN";
    public static String getjobsfilter = "getjobsfilter.php?access_token=YOUR_ACCESS_TOKEN";
    public static String getpostbycategory = "getpostbycategory.php?access_token=YOUR_ACCESS_TOKEN";


    /**
     * Fragments ending in "?" take parameters appended directly, such as
     * "user_id=...&devicetoken=...", with "&" only between pairs.
     */
    public static String changepassword = "changepassword.php?";

    public static String e_gethomedata = "e_gethomedata.php?";
    public static String getreligion = "getreligion.php?";
    public static String add_suggestion = "add_suggestion.php?";
    public static String getallcast = "getallcast.php?";
    public static String getArea = "getArea.php?";
    public static String updatedevicetoken = "updatedevicetoken.php?";
    public static String getuserlistbycastid = "getuserlistbycastid.php?";
    public static String updaterealdevicetoken = "updaterealdevicetoken.php?";

    public static String category = "category.php?";
    public static String getpromocode = "getpromocode.php?";
    public static String checkpromocode = "checkpromocode.php?";
    public static String getProduct = "getProduct.php?";

    /**
     * signup and e_signup point to the same script, so both names build identical URLs.
     */
    public static String signup = "signup.php?";
    public static String e_signup = "signup.php?";

    public static String changeroomstatus = "changeroomstatus.php?";
    public static String update_basicdetails = "update_basicdetails.php?";
    public static String getcastreligionwisenew = "getcastreligionwisenew.php?";
    public static String updatespecialcomment = "updatespecialcomment.php?";
    public static String updatereligiousbackground = "updatereligiousbackground.php?";
    public static String sentmessage = "sentmessage.php?";
    public static String block = "block.php?";
    public static String updatefamily_details = "updatefamily_details.php?";
    public static String update_location_education_carrier = "update_location_education_carrier.php?";
    public static String updatefirstdetails = "updatefirstdetails.php?";
    public static String e_add_address = "e_add_address.php?";
    public static String e_cardrequest = "e_cardrequest.php?";
    public static String e_sendsuggestion = "e_sendsuggestion.php?";
    public static String e_createbookingtypemedicine = "e_createbookingtypemedicine.php?";
    public static String getprofile = "getprofile.php?";
    public static String bookatable = "bookatable.php?";
    public static String skipsignup = "skipsignup.php?";
    public static String logins = "logins.php?";
    public static String getcity = "getcity.php?";
    public static String getarea_citywise = "getarea_citywise.php?";
    public static String get_accountdetails = "get_accountdetails.php?";
    public static String getfilter = "getfilter.php?";
    public static String gethistory = "gethistory.php?";
    public static String getsearch = "getsearch.php?";
    public static String addrooms = "addrooms.php?";
    public static String addrequest = "addrequest.php?";
    public static String e_getpromocode = "e_getpromocode.php?";
    public static String e_getaddress_timeslot = "e_getaddress_timeslot.php?";
    public static String e_getcheckpromocode = "e_getcheckpromocode.php?";
    public static String e_getwallateamt_cartamt = "e_getwallateamt_cartamt.php?";
    public static String e_removecard = "e_removecard.php?";
    public static String e_cartlogin = "e_cartlogin.php?";
    public static String e_attachecartwithuser = "e_attachecartwithuser.php?";
    public static String e_updatedewsiscard_status_eze = "e_updatedewsiscard_status_eze.php?";
    public static String updateroomimage = "updateroomimage.php?";
    public static String updatepaymentimage = "updatepaymentimage.php?";
    public static String e_verifyaccount = "e_verifyaccount.php?";
    public static String e_resentmessage = "e_resentmessage.php?";
    /**
     * Several field names differ from the script they point to: getAddress is get_address.php,
     * createorder is e_createorder.php, and updateprofilepic and updateprofile use the e_ scripts.
     * Search by value when tracing a request.
     */
    public static String getAddress = "get_address.php?";
    public static String createorder = "e_createorder.php?";
    public static String e_createordergrocery = "e_createordergrocery.php?";
    public static String createpre_order = "createpre_order.php?";
    public static String orderbymessage_self = "orderbymessage_self.php?";
    public static String updateprofilepic = "e_updateprofilepic.php?";
    public static String e_createmedicineorderbyimage = "e_createmedicineorderbyimage.php?";
    public static String order_history = "order_history.php?";
    public static String addAddress = "addAddress.php?";
    public static String updateprofile = "e_updateprofile.php?";
    public static String e_changepassword = "e_changepassword.php?";
    public static String forgotpassword = "forgotpassword.php?";
}
