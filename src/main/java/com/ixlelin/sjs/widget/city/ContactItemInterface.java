package com.ixlelin.sjs.widget.city;

/** An entry of the contact list (ContactListViewImpl / CityAdapter). */
public interface ContactItemInterface {
}
