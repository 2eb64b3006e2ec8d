package com.valvotra.ntes.spotyourtrain.activity;

/**
 * Shows Helper.selectedurllink as MainActivitywebview does: the browser screen that SecondActivityplay opens for a plain link.
 */
public class ActivityAdvanceBrowser extends MainActivitywebview {
}
