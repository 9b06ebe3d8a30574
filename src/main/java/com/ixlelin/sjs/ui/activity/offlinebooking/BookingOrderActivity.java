/*
 * A booking order screen whose behaviour comes entirely from PlainActivity.
 */
package com.ixlelin.sjs.ui.activity.offlinebooking;

import com.ixlelin.sjs.base.PlainActivity;

public class BookingOrderActivity extends PlainActivity {
}
