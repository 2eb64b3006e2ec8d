package com.valvotra.ntes.spotyourtrain.webserrvice;

import android.net.Uri;

public class Url {

    // Percent-encodes what a URL can't carry as typed (spaces first of all), keeping the URL's own
    // separators and any escape already in it.
    public static String GetUrl(String url) {
        // For example, "search?q=a b" becomes "search?q=a%20b", while the "?" and "=" are kept.
        return Uri.encode(url, ":/?&=%");
    }
}
