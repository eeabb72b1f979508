/*
 * Binds a native ad's content into one reusable inflated layout. createView inflates the layout
 * once and returns that same view each time, detached from any earlier parent, and renderAdView
 * then clears its old content and fills it again. Standard ads get separate text, icon, ad-choice
 * and media or image views, while express ads show only the network's media view. createdViews is
 * rebuilt on every render.
 */
package app.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Renderer that binds a custom native ad to its view
 */
public class NativeAdViewRenderer implements ATNativeAdRenderer<CustomNativeAd> {

   /**
    * Used to build the ATNativeImageView instances in renderAdView; createView inflates with its
    * own context argument instead.
    */
   public Context context;
    /**
     * Inflated on the first createView call and reused for every later ad, so all ads share one
     * view tree.
     */
    public View cachedView;
    public int layoutResId;

    public NativeAdViewRenderer(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }



    @Override
    public View createView(Context context,  int networkFirmId) {
        if (cachedView == null) {
            cachedView = LayoutInflater.from(context).inflate(layoutResId, null);
        }

        // A view can have only one parent, so the reused view is detached from the previous ad's
        // container before it is returned.
        ViewGroup parent = (ViewGroup) cachedView.getParent();
        if (parent != null) {
            parent.removeView(cachedView);
        }
        return cachedView;

    }


    // Clickable views of the ad and views created by this renderer
    public List<View> createdViews = new ArrayList<>();

    /**
     * Expects view to hold every id looked up below; a missing id gives null, and the first
     * setText or setVisibility on it throws.
     */
    @Override
    public void renderAdView(View view, final CustomNativeAd nativeAd) {

        // Empty all the clickable views of the ad and views that are created in view renderer (ATNativeImageView)
        createdViews.clear();

        // Getting all the views
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView descriptionView = (TextView) view.findViewById(R.id.desc);
        TextView ctaView =(TextView)  view.findViewById(R.id.cta);
        TextView adFromView =(TextView)  view.findViewById(R.id.ads_ad);
        FrameLayout mediaView = (FrameLayout) view.findViewById(R.id.media_view);
        FrameLayout iconView = (FrameLayout) view.findViewById(R.id.icon_view);
        ATNativeImageView adChoiceView = (ATNativeImageView) view.findViewById(R.id.adChoice_view);

        // No custom close view
        CustomNativeAd.ExtraInfo customExtraInfo = new CustomNativeAd.ExtraInfo.Builder()
                .setCloseView(null)
                .build();
        nativeAd.setExtraInfo(customExtraInfo);

        //Empty the views just in case if old data is stored
        titleView.setText("");
        descriptionView.setText("");
        ctaView.setText("");
        adFromView.setText("");
        titleView.setText("");
        mediaView.removeAllViews();
        iconView.removeAllViews();
        adChoiceView.setImageDrawable(null);



        // Fetched before the branch because both branches use it; getWidth returns 0 when the
        // container has not been laid out yet, and that width is passed on unchanged.
        View nativeVideoView = nativeAd.getAdMediaView(mediaView, mediaView.getWidth());

        // The cached view is shared across ad types, so views that the express branch hid are made
        // visible again here.
        if (!nativeAd.isNativeExpress()) {
            titleView.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
            ctaView.setVisibility(View.VISIBLE);
            adChoiceView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);

            // Icon view of the ad network, or an image view loaded from the icon URL
            View adIconView = nativeAd.getAdIconView();
            // Created on every render, but attached and tracked only when the network supplies no
            // icon view of its own.
            ATNativeImageView iconImageView = new ATNativeImageView(context);

            if (adIconView == null) {
                iconView.addView(iconImageView);
                iconImageView.setImage(nativeAd.getIconImageUrl());
                createdViews.add(iconImageView);
            } else {
                iconView.addView(adIconView);
            }

            // The ad-choice image is set only for a non-empty URL; otherwise it stays cleared from
            // above.
            if (!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
                adChoiceView.setImage(nativeAd.getAdChoiceIconUrl());
            }

            // The network's media view may still sit in an old parent, which would make addView
            // throw, so it is detached first and then fills the container.
            if (nativeVideoView != null) {

                ViewGroup parent = (ViewGroup)nativeVideoView.getParent();
                if (parent != null) {
                    parent.removeView(nativeVideoView);
                }

                mediaView.addView(nativeVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                // With no media view, the main image URL is shown in a new ATNativeImageView,
                // which is tracked in createdViews.
                ATNativeImageView mainImageView = new ATNativeImageView(context);


                mainImageView.setImage(nativeAd.getMainImageUrl());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mainImageView.setLayoutParams(layoutParams);
                mediaView.addView(mainImageView, layoutParams);
                createdViews.add(mainImageView);
            }

            titleView.setText(nativeAd.getTitle());
            descriptionView.setText(nativeAd.getDescriptionText());
            ctaView.setText(nativeAd.getCallToActionText());

            // An empty or null ad-from text hides the label instead of leaving a blank line.
            if (!TextUtils.isEmpty(nativeAd.getAdFrom())) {
                adFromView.setText(nativeAd.getAdFrom() != null ? nativeAd.getAdFrom() : "");
                adFromView.setVisibility(View.VISIBLE);
            } else {
                adFromView.setVisibility(View.GONE);
            }


            // Added last, so createdViews lists any icon or main image built above, then title,
            // description and call to action.
            createdViews.add(titleView);
            createdViews.add(descriptionView);
            createdViews.add(ctaView);

        } else {
            //native express
            titleView.setVisibility(View.GONE);
            // Express ads bring their own layout, so the separate asset views are hidden and
            // createdViews stays empty.
            descriptionView.setVisibility(View.GONE);
            ctaView.setVisibility(View.GONE);
            adChoiceView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);

            // This branch requires getAdMediaView to have returned a view; it is detached from any
            // old parent and added at full width with its own height.
            if (nativeVideoView.getParent() != null) {
                ((ViewGroup) nativeVideoView.getParent()).removeView(nativeVideoView);
            }
            mediaView.addView(nativeVideoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }


}
