package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.ui.model.MineFgModel;

public interface MineFgView {
    /**
     * Shows the whole MineFgModel at once; errors arrive as a string.
     */
    void showMineInfo(MineFgModel mineFgModel);

    void showError(String string);
}
