package com.valvotra.ntes.spotyourtrain.activity;

/**
 * Shows Helper.selectedurllink as MainActivitywebview does: the screen for a link that holds "youtube".
 */
public class MainActivityYoutube extends MainActivitywebview {
}
