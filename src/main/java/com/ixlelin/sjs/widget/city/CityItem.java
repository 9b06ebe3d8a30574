/*
 * Immutable pair of the two strings shown in a CityAdapter row: nickName in the code column,
 * fullName in the name column and for the initial.
 */
package com.ixlelin.sjs.widget.city;

/** A country: its dialling code (nick name) and its name (full name). */
public class CityItem implements ContactItemInterface {
    private final String nickName;
    private final String fullName;

    public CityItem(String nickName, String fullName) {
        this.nickName = nickName;
        this.fullName = fullName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFullName() {
        return fullName;
    }
}
