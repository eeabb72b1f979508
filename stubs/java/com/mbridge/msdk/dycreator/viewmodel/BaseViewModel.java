// Stand-in for the Mintegral SDK: hands its view data to each subject it is given; not the real SDK.
package com.mbridge.msdk.dycreator.viewmodel;

import com.mbridge.msdk.dycreator.bridge.base.BaseViewData;
import com.mbridge.msdk.dycreator.observer.ClickObserver;
import com.mbridge.msdk.dycreator.observer.EffectObserver;
import com.mbridge.msdk.dycreator.observer.ViewObserver;

public class BaseViewModel {
    private final BaseViewData viewData;

    public BaseViewModel(BaseViewData viewData) {
        this.viewData = viewData;
    }

    public void setClickSubject(ClickObserver subject) {
        subject.notifyData(viewData);
    }

    public void setConcreteSubject(ViewObserver subject) {
        subject.notifyData(viewData);
    }

    public void setEffectSubject(EffectObserver subject) {
        subject.notifyData(viewData);
    }
}
