package com.ixlelin.sjs.ui.view2;

import com.ixlelin.sjs.ui.model.MineFgModel;

public interface MineFgView {
    /**
     * Shows the whole MineFgModel at once; an avatar upload answers with its image URL or "erro".
     */
    void showMineInfo(MineFgModel mineFgModel);

    void showAvatarUploadResult(String result);
}
