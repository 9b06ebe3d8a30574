/*
 * Single-method contract for anything that can be told to refresh.
 */
package com.ixlelin.sjs.ui.view;

public interface RefreshableView {
    void refresh();
}
