package com.ixlelin.sjs.ui.activity.offlinebooking;

import com.ixlelin.sjs.base.PlainActivity;

/** Booking a product offline (extras name, code, price, haveNum). */
public class WriteOrderActivity extends PlainActivity {
}
