package com.mob.secverify.datatype;

import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Stand-in for SecVerify's UiSettings (MobTech's SDK is not served): the look of the carrier
 * authorization page, set by the chained Builder setters (this device shows no such page).
 */
public class UiSettings {
    private UiSettings() {
    }

    @Setter
    @Accessors(chain = true)
    public static class Builder {
        private boolean immersiveTheme;
        private boolean navHidden;
        private int backgroundImgId;
        private boolean backgroundClickClose;
        private boolean navCloseImgHidden;
        private int navCloseImgId;
        private int numberColorId;
        private int logoImgId;
        private boolean logoHidden;
        private int switchAccColorId;
        private int switchAccTextSize;
        private boolean switchAccHidden;
        private int loginBtnImgId;
        private int loginBtnTextId;
        private int loginBtnTextSize;
        private int loginBtnTextColorId;
        private int loginBtnHeight;
        private boolean loginBtnAlignParentRight;
        private boolean checkboxHidden;
        private float checkboxScaleX;
        private float checkboxScaleY;
        private int checkboxOffsetY;
        private int agreementColorId;
        private int cusAgreementNameId1;
        private String cusAgreementUrl1;
        private int cusAgreementColor1;
        private boolean agreementGravityLeft;
        private int agreementBaseTextColorId;
        private int sloganTextSize;
        private int sloganTextColor;
        private boolean rightTranslateAnim;
        private int agreementTextStart;
        private int agreementTextEnd;
        private int agreementCmccText;
        private int agreementCuccText;
        private int agreementCtccText;

        /**
         * Every value set on this Builder is dropped, so the UiSettings built here carries none of
         * them, while SecVerify's keeps them to style its authorization page.
         */
        public UiSettings build() {
            return new UiSettings();
        }
    }
}
