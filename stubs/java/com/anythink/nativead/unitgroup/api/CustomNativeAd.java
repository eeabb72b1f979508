// Stand-in for the AnyThink SDK's CustomNativeAd, not the real SDK: a self-rendered ad whose title
// is the placement and whose description is the scenario it was taken for, with no media view.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

/**
 * Every asset getter other than title and description gives null, and isNativeExpress gives false,
 * where the SDK returns what the serving network supplied.
 */
public class CustomNativeAd {
    public static class ExtraInfo {
        public final View closeView;

        ExtraInfo(View closeView) {
            this.closeView = closeView;
        }

        public static class Builder {
            private View closeView;

            public Builder setCloseView(View closeView) {
                this.closeView = closeView;
                return this;
            }

            public ExtraInfo build() {
                return new ExtraInfo(closeView);
            }
        }
    }

    private final String title;
    private final String description;
    private ExtraInfo extraInfo;

    public CustomNativeAd(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionText() {
        return description;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }
}
