/*
 * Declares an empty package-private class with no members.
 */
package com.ixlelin.sjs.ui.adapter.main;

class PlaceholderHolderOne {
}
