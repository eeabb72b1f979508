/*
 * Turns a tap into an event: each click builds a new SplashResData holding the stored view data
 * with the DOWNLOAD action and posts it on the default EventBus for its subscribers.
 */
package com.mbridge.msdk.dycreator.binding;

import android.view.View;

import com.mbridge.msdk.dycreator.binding.response.SplashResData;
import com.mbridge.msdk.dycreator.bridge.base.BaseViewData;
import com.mbridge.msdk.dycreator.bus.EventBus;
import com.mbridge.msdk.dycreator.listener.action.EAction;

public final class ViewDataClickListener implements View.OnClickListener {
    private final BaseViewData viewData;

    public ViewDataClickListener(BaseViewData viewData) {
        this.viewData = viewData;
    }

    @Override
    public void onClick(View v) {
        SplashResData it = new SplashResData();
        it.setBaseViewData(viewData);
        it.seteAction(EAction.DOWNLOAD);
        EventBus.getDefault().post(it);
    }
}
