/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, cn.jiguang.sdk:jverification), which no
 * registry here serves. The look of the one-key login page, collected by its Builder.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Only holds what the Builder sets, with no getters and nothing here drawing a page from it,
 * unlike the real config from which the SDK lays out its login page.
 */
public class JVerifyUIConfig {
    private String authBGImgPath;
    private int navColor;
    private int logoWidth;
    private int logoHeight;
    private String logoImgPath;
    private String navReturnImgPath;
    private String logBtnText;
    private String logBtnImgPath;
    private int logBtnTextSize;
    private int logBtnTextColor;
    private int logBtnHeight;
    private int numberColor;
    private int numFieldOffsetY;
    private int sloganOffsetY;
    private int privacyOffsetY;
    private Number numberSize;
    private String navText;
    private boolean statusBarTransparent;
    private String checkedImgPath;
    private String uncheckedImgPath;
    private int privacyCheckboxSize;
    private int privacyTextSize;
    private boolean privacyCheckboxInCenter;
    private String appPrivacyOneName;
    private String appPrivacyOneUrl;
    private String appPrivacyTwoName;
    private String appPrivacyTwoUrl;
    private boolean hintToastEnabled;
    private Toast hintToast;
    private final List<CustomView> customViews = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    /** A view added to the login page, whether clicking it closes the page, and its click callback. */
    private static final class CustomView {
        final View view;
        final boolean finishFlag;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setAuthBGImgPath(String authBGImgPath) {
            config.authBGImgPath = authBGImgPath;
            return this;
        }

        public Builder setNavColor(int navColor) {
            config.navColor = navColor;
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            config.logoWidth = logoWidth;
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            config.logoHeight = logoHeight;
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            config.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setNavReturnImgPath(String navReturnImgPath) {
            config.navReturnImgPath = navReturnImgPath;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            config.logBtnText = logBtnText;
            return this;
        }

        public Builder setLogBtnImgPath(String logBtnImgPath) {
            config.logBtnImgPath = logBtnImgPath;
            return this;
        }

        public Builder setLogBtnTextSize(int logBtnTextSize) {
            config.logBtnTextSize = logBtnTextSize;
            return this;
        }

        public Builder setLogBtnTextColor(int logBtnTextColor) {
            config.logBtnTextColor = logBtnTextColor;
            return this;
        }

        public Builder setLogBtnHeight(int logBtnHeight) {
            config.logBtnHeight = logBtnHeight;
            return this;
        }

        public Builder setNumberColor(int numberColor) {
            config.numberColor = numberColor;
            return this;
        }

        public Builder setNumFieldOffsetY(int numFieldOffsetY) {
            config.numFieldOffsetY = numFieldOffsetY;
            return this;
        }

        public Builder setSloganOffsetY(int sloganOffsetY) {
            config.sloganOffsetY = sloganOffsetY;
            return this;
        }

        public Builder setPrivacyOffsetY(int privacyOffsetY) {
            config.privacyOffsetY = privacyOffsetY;
            return this;
        }

        public Builder setNumberSize(Number numberSize) {
            config.numberSize = numberSize;
            return this;
        }

        public Builder setNavText(String navText) {
            config.navText = navText;
            return this;
        }

        public Builder setStatusBarTransparent(boolean statusBarTransparent) {
            config.statusBarTransparent = statusBarTransparent;
            return this;
        }

        public Builder setCheckedImgPath(String checkedImgPath) {
            config.checkedImgPath = checkedImgPath;
            return this;
        }

        public Builder setUncheckedImgPath(String uncheckedImgPath) {
            config.uncheckedImgPath = uncheckedImgPath;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int privacyCheckboxSize) {
            config.privacyCheckboxSize = privacyCheckboxSize;
            return this;
        }

        public Builder setPrivacyTextSize(int privacyTextSize) {
            config.privacyTextSize = privacyTextSize;
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean privacyCheckboxInCenter) {
            config.privacyCheckboxInCenter = privacyCheckboxInCenter;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.appPrivacyOneName = name;
            config.appPrivacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.appPrivacyTwoName = name;
            config.appPrivacyTwoUrl = url;
            return this;
        }

        public Builder enableHintToast(boolean enable, Toast toast) {
            config.hintToastEnabled = enable;
            config.hintToast = toast;
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
