/*
 * Contract for a screen that exposes its ContactListViewImpl widget and accepts a list of contacts
 * to display.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.widget.city.ContactItemInterface;
import com.ixlelin.sjs.widget.city.ContactListViewImpl;

import java.util.List;

public interface ContactListView {
    ContactListViewImpl getContactListView();
    void showContacts(List<ContactItemInterface> contactList);
}
