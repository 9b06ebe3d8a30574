/*
 * List view that remembers the requested fast-scroll setting and applies it only outside search
 * mode.
 */
package com.ixlelin.sjs.widget.city;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The country list; fast scrolling, when enabled, is off while a search result is shown. */
public class ContactListViewImpl extends ListView {
    private boolean fastScroll;
    private boolean inSearchMode;

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        fastScroll = enabled;
        // Enabled only when requested and not searching: enabling during search stores true but
        // keeps it off until search mode ends.
        super.setFastScrollEnabled(enabled && !inSearchMode);
    }

    public void setInSearchMode(boolean searchMode) {
        inSearchMode = searchMode;
        super.setFastScrollEnabled(fastScroll && !searchMode);
    }
}
