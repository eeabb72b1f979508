/*
 * Connects views built from a layout description to three observers taken from a registry: one for
 * bound data, one for clicks, and one for effects such as visibility, countdown and shake. Each
 * register method wraps a view in a callback keyed by that view's id. When a view model that
 * received the same observers through setViewModel pushes data, the callback runs the matching
 * static apply or bind method. That method reads the view's binding, action or effect descriptor
 * and updates the view. The singleton holds the observers, the view model and at most one shake
 * listener, and release clears them all along with the instance.
 */
package com.mbridge.msdk.dycreator.binding;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mbridge.msdk.dycreator.baseview.MBApkInfoView;
import com.mbridge.msdk.dycreator.baseview.MBFeedBack;
import com.mbridge.msdk.dycreator.baseview.MBLogoTextView;
import com.mbridge.msdk.dycreator.baseview.MBSplashClickView;
import com.mbridge.msdk.dycreator.baseview.MBSplashImageBgView;
import com.mbridge.msdk.dycreator.baseview.MBSplashPortView;
import com.mbridge.msdk.dycreator.baseview.MBSplashShakeView;
import com.mbridge.msdk.dycreator.baseview.inter.InterBase;
import com.mbridge.msdk.dycreator.binding.response.SplashResData;
import com.mbridge.msdk.dycreator.bridge.MBSplashData;
import com.mbridge.msdk.dycreator.bridge.base.BaseViewData;
import com.mbridge.msdk.dycreator.bus.EventBus;
import com.mbridge.msdk.dycreator.registry.ObserverRegistry;
import com.mbridge.msdk.dycreator.utils.BindingUtils;
import com.mbridge.msdk.dycreator.observer.BindCallback;
import com.mbridge.msdk.dycreator.observer.ClickCallback;
import com.mbridge.msdk.dycreator.observer.ClickObserver;
import com.mbridge.msdk.dycreator.observer.EffectCallback;
import com.mbridge.msdk.dycreator.observer.EffectObserver;
import com.mbridge.msdk.dycreator.observer.ViewObserver;
import com.mbridge.msdk.dycreator.listener.DyCountDownListenerWrapper;
import com.mbridge.msdk.dycreator.listener.action.EAction;
import com.mbridge.msdk.dycreator.viewmodel.BaseViewModel;
import com.mbridge.msdk.dycreator.wrapper.DyOption;
import com.mbridge.msdk.foundation.controller.SdkController;
import com.mbridge.msdk.foundation.feedback.FeedbackManager;
import com.mbridge.msdk.foundation.same.image.ImageLoadListener;
import com.mbridge.msdk.foundation.same.image.ImageLoader;
import com.mbridge.msdk.foundation.tools.BitmapTools;
import com.mbridge.msdk.foundation.tools.CommonTools;
import com.mbridge.msdk.shake.ShakeListener;
import com.mbridge.msdk.shake.ShakeManager;

public final class BindingHelper {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built helper;
     * release sets it back to null so the next getInstance creates a new helper.
     */
    private static volatile BindingHelper sInstance = null;
    /**
     * Each observer is fetched once, when the helper is constructed, and may be null if the
     * registry has none, which is why every use below checks for null first.
     */
    private ViewObserver viewObserver = (ViewObserver) ObserverRegistry.getInstance().get(ObserverRegistry.ObserverType.VIEW_OBSERVER);
    private  ClickObserver clickObserver = (ClickObserver) ObserverRegistry.getInstance().get(ObserverRegistry.ObserverType.CLICK_OBSERVER);
    private  EffectObserver effectObserver = (EffectObserver) ObserverRegistry.getInstance().get(ObserverRegistry.ObserverType.EFFECT_OBSERVER);
    /**
     * The one shake listener this helper keeps registered with ShakeManager; applyEffect reuses it
     * across data pushes and release unregisters it.
     */
    private ShakeListener shakeHelper;
    private BaseViewModel viewModel = null;

    private BindingHelper() {
    }

    /**
     * The unsynchronized first check avoids taking the lock on every call, and the second check
     * inside the lock stops two racing threads from each creating an instance.
     */
    public static BindingHelper getInstance() {
        if (sInstance == null) {
            synchronized (BindingHelper.class) {
                if (sInstance == null) {
                    sInstance = new BindingHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Callbacks are keyed by the view id, so views sharing an id receive the same pushed data;
     * targets that are not InterBase are registered but ignored when data arrives.
     */
    public void registerView(final View target) {
        final BindCallback callback = new BindCallback() {
            @Override
            public void onBind(Object value) {
                //执行view属性data register
                if (target instanceof InterBase) {
                    applyBindData(BindingHelper.this, (InterBase) target, value);
                }
            }
        };
        int resId = target.getId();
        if (viewObserver != null) {
            viewObserver.register(callback,resId);
        }
    }


    /**
     * Does nothing when the view has no binding descriptor or the descriptor resolves to null; any
     * exception, including a value that is not BaseViewData, is printed and the view keeps its
     * previous state.
     */
    public static void applyBindData(BindingHelper helper, InterBase target, Object value) {
        if (target == null || value == null) return;

        String bindDataDes = target.getBindDataDes();
        if (TextUtils.isEmpty(bindDataDes)) return;

        try {
            Object result = BindingUtils.resolveBindValue(value, bindDataDes);
            if (result ==null) return;

            if (target instanceof ViewGroup) {
                ViewGroup token =  (ViewGroup) target;
                BaseViewData vm = (BaseViewData) value;
                // The click button is hidden when there is no effect data, when the button is
                // switched off, or when shake is on, so this method never shows it next to a
                // visible shake view; with empty resolved text the current visibility is left
                // unchanged.
                if (token instanceof MBSplashClickView) {

                    if (vm.getEffectData() == null
                            || !vm.getEffectData().isClickButtonVisible()
                            || vm.getEffectData().isShakeVisible()) {
                        token.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(result.toString())) {
                            token.setVisibility(View.VISIBLE);
                            ((MBSplashClickView) token).initView(result.toString());
                        }
                    }
                }

                // The shake view is shown only when the effect data enables shake and the resolved
                // text is non-empty; otherwise it is hidden or left as it was.
                if (token instanceof MBSplashShakeView) {
                    if (vm.getEffectData() == null
                            || !vm.getEffectData().isShakeVisible()) {
                        token.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(result.toString())) {
                            token.setVisibility(View.VISIBLE);
                            ((MBSplashShakeView) token).initView(result.toString());
                        }
                    }
                }

            } else if (target instanceof View) {
                final View token =  (View) target;
                final BaseViewData vm = (BaseViewData) value;
                try {
                    // Literal backslash-n pairs in the bound string become real line breaks, so
                    // "Tap\nNow" written with an escaped slash shows on two lines.
                    if (token instanceof TextView) {
                        //显示文本Text此处会捕获异常影响textView
                        try {
                            ((TextView) token).setText(String.valueOf(result).replace("\\n", "\n"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //显示图片ImageView
                    } else if (token instanceof ImageView) {
                        // An Integer result is used as a drawable resource id, and a String result
                        // as an image address loaded asynchronously; other types leave the image
                        // untouched.
                        if (result instanceof Integer) {
                            ((ImageView) token).setImageResource((Integer) result);
                        }
                        if (result instanceof String) {
                            // The loader callback captures the view and the data, so the placement
                            // below runs later, after the load completes, against whatever state
                            // the view has then.
                            ImageLoader.getInstance(SdkController.getInstance().getContext()).load(result.toString(), new ImageLoadListener() {
                                @Override
                                public void onSuccessLoad(Bitmap bitmap, String url) {
                                    // A missing or recycled bitmap is handled like a failed load,
                                    // with a gray background and no image.
                                    if (bitmap == null || bitmap.isRecycled()) {
                                        ((ImageView) token).setBackgroundColor(Color.GRAY);
                                        return;
                                    }
                                    //图片属性，图片的宽大于高为true
                                    boolean isHorizontal = bitmap.getWidth() > bitmap.getHeight();
                                    //无属性数据或方向配置为1时取当前屏幕方向
                                    int screenO = vm.getEffectData() == null || vm.getEffectData().getOrientation() == 1
                                            ? token.getResources().getConfiguration().orientation
                                            : vm.getEffectData().getOrientation();
                                    //屏幕当前是否为竖屏
                                    if (screenO == Configuration.ORIENTATION_PORTRAIT) {
                                        //资产为横版
                                        if (isHorizontal) {
                                            // Orientation comes from the screen when there is no
                                            // effect data or its orientation is 1; any other
                                            // configured value never equals ORIENTATION_PORTRAIT
                                            // and so counts as landscape. In portrait with a wide
                                            // image, the portrait view hides its whole parent
                                            // container and the background view shows a processed,
                                            // center-cropped copy.
                                            if (token instanceof MBSplashPortView) {
                                                if (token.getParent()!=null) {
                                                    ((ViewGroup)token.getParent()).setVisibility(View.GONE);
                                                }
                                                return;
                                            }
                                            //背景视图额外处理图片
                                            if (token instanceof MBSplashImageBgView) {
                                                token.setVisibility(View.VISIBLE);
                                                bitmap = BitmapTools.processBitmap(bitmap);
                                                ((MBSplashImageBgView) token).setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                ((MBSplashImageBgView) token).setImageBitmap(bitmap);
                                                return;
                                            }
                                            //资产为竖版
                                        } else {
                                            // In portrait with a tall image, the portrait view
                                            // shows it fit-center and the background view is
                                            // hidden; any other InterBase view applies its effect
                                            // descriptor to its parent and then falls through to
                                            // the final setImageBitmap.
                                            if (token instanceof MBSplashPortView) {
                                                token.setVisibility(View.VISIBLE);
                                                ((MBSplashPortView) token).setScaleType(ImageView.ScaleType.FIT_CENTER);
                                                ((MBSplashPortView) token).setImageBitmap(bitmap);
                                                return;
                                            }
                                            if (token instanceof MBSplashImageBgView) {
                                                token.setVisibility(View.GONE);
                                                return;
                                            }
                                            if (token instanceof InterBase) {
                                                String effectDes = ((InterBase) token).getEffectDes();
                                                ViewGroup parent = (ViewGroup) token.getParent();
                                                if (parent != null) {
                                                    BindingUtils.applyEffectToParent(effectDes, parent, true);
                                                }
                                            }
                                        }
                                        //屏幕当前横屏
                                    } else {
                                        //资产为横版
                                        if (isHorizontal) {
                                            // In landscape with a wide image, the portrait view
                                            // stretches it with FIT_XY; the background view
                                            // receives the processed bitmap but is set GONE, so it
                                            // is not seen.
                                            if (token instanceof MBSplashPortView) {
                                                token.setVisibility(View.VISIBLE);
                                                ((MBSplashPortView) token).setScaleType(ImageView.ScaleType.FIT_XY);
                                                ((MBSplashPortView) token).setImageBitmap(bitmap);
                                                return;
                                            }
                                            //背景视图额外处理图片
                                            if (token instanceof MBSplashImageBgView) {
                                                token.setVisibility(View.GONE);
                                                bitmap = BitmapTools.processBitmap(bitmap);
                                                ((MBSplashImageBgView) token).setImageBitmap(bitmap);
                                                return;
                                            }
                                            if (token instanceof InterBase) {
                                                String effectDes = ((InterBase) token).getEffectDes();
                                                ViewGroup parent = (ViewGroup) token.getParent();
                                                if (parent != null) {
                                                    BindingUtils.applyEffectToParent(effectDes, parent, true);
                                                }
                                            }
                                        } else {
                                            // In landscape with a tall image, the portrait view
                                            // keeps its existing scale type and the background
                                            // view shows a processed, center-cropped copy.
                                            if (token instanceof MBSplashPortView) {
                                                token.setVisibility(View.VISIBLE);
                                                //竖版直接显示资产图片
                                                ((MBSplashPortView) token).setImageBitmap(bitmap);
                                                return;
                                            }
                                            if (token instanceof MBSplashImageBgView) {
                                                token.setVisibility(View.VISIBLE);
                                                bitmap = BitmapTools.processBitmap(bitmap);
                                                ((MBSplashImageBgView) token).setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                ((MBSplashImageBgView) token).setImageBitmap(bitmap);
                                                return;
                                            }
                                            // Views that match neither splash type reach the final
                                            // setImageBitmap after the effect descriptor is
                                            // applied to their parent.
                                            if (token instanceof InterBase) {
                                                String effectDes = ((InterBase) token).getEffectDes();
                                                ViewGroup parent = (ViewGroup) token.getParent();
                                                if (parent != null) {
                                                    BindingUtils.applyEffectToParent(effectDes, parent, true);
                                                }
                                            }
                                        }
                                    }
                                    ((ImageView) token).setImageBitmap(bitmap);
                                }

                                // A failed load only paints the view gray; no retry is made.
                                @Override
                                public void onFailedLoad(String url, String message) {
                                    ((ImageView) token).setBackgroundColor(Color.GRAY);
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //为每个视图注册点击事件
    public void registerClick(final View target) {
        // Only action descriptors starting with "click" register a callback; "move", "long_click"
        // and "wobble" are matched but do nothing, and any other descriptor is ignored.
        if (target == null)
            return;
        //仅当view标记为InterBase时注册点击事件
        if (target instanceof InterBase) {
            String actionDes = ((InterBase) target).getActionDes();
            if (TextUtils.isEmpty(actionDes)) return;

            //解析view绑定的方法点！！
            if (actionDes.startsWith("click")) {
                final ClickCallback callback = new ClickCallback() {
                    @Override
                    public void onClick(Object viewData) {
                        //如果装载的数据为null则不予绑定点击
                        if (viewData == null) return;

                        // The listener is attached only when BindingUtils.checkClickable accepts
                        // this view and data, so a view can stay unclickable even after data
                        // arrives.
                        if (BindingUtils.checkClickable(target,(BaseViewData) viewData)) {
                            bindClick(BindingHelper.this, target, viewData);
                        }
                    }
                };
                int resId = target.getId();
                if (clickObserver != null) {
                    clickObserver.register(callback,resId);
                }
            } else if (actionDes.equals("move")) {
            } else if (actionDes.equals("long_click")) {
            } else if (actionDes.equals("wobble")) {
            }
        }
    }

    public static void bindClick(BindingHelper helper, View target, Object value) {
        if (target == null || value == null) return;

        if (value instanceof BaseViewData) {
            // setOnClickListener replaces any earlier listener, so repeated data pushes leave
            // exactly one listener, which holds the latest data.
            target.setOnClickListener(new ViewDataClickListener((BaseViewData) value));
        }
    }

    /**
     * 为每个view注册属性相关事件
     */
    public void registerEffect(final View target) {
        //按resId注册属性回调
        final EffectCallback callback = new EffectCallback() {
            @Override
            public void onData(Object data) {
                if (target instanceof InterBase) {
                    applyEffect(BindingHelper.this, (InterBase) target, data);
                }
            }
        };
        // Keyed by view id in the same way as registerView, so effect data reaches every view that
        // shares the id.
        int resId = target.getId();
        if (effectObserver != null) {
            effectObserver.register(callback,resId);
        }
    }

    /**
     * Static accessor so that the static applyEffect and the anonymous shake listener can read the
     * helper's current listener.
     */
    public static ShakeListener getShakeHelper(BindingHelper bindingHelper) {
        return bindingHelper.shakeHelper;
    }

    /**
     * Dispatches on the effect descriptor and the view kind: "wobble" and "visible" for view
     * groups, "countdown" and "visible" for plain views, while "anim" is matched and does nothing.
     * Any exception is printed and the view keeps its state.
     */
    public static void applyEffect(final BindingHelper helper, InterBase target, Object value) {
        if (target == null || value == null) return;

        String effectDes = target.getEffectDes();

        if (TextUtils.isEmpty(effectDes)) return;

        try {
            if (target instanceof ViewGroup) {
                final ViewGroup token =  (ViewGroup) target;
                final BaseViewData vm = (BaseViewData) value;
                if (effectDes !=null) {
                    // The old listener is unregistered before registering again, so repeated
                    // pushes do not stack registrations. Visibility is checked on the effect data,
                    // but a new listener is built only when the splash data's own option also
                    // allows shake and none exists yet; otherwise the existing listener is reused.
                    if (effectDes.equals("wobble") && token instanceof MBSplashShakeView) {
                        if (vm.getEffectData().isShakeVisible()) {
                            if (getShakeHelper(helper) != null) {
                                ShakeManager.getInstance().unregister(getShakeHelper(helper));
                            }
                            ShakeManager shakeManager = ShakeManager.getInstance();
                            final MBSplashData splashData = (MBSplashData) vm;
                            DyOption option = splashData.getDyOption();
                            if (option != null
                                    && option.isShakeVisible()
                                    && getShakeHelper(helper) == null) {
                                // Shake time is given in seconds and multiplied by 1000, so an
                                // option value of 3 becomes 3000.
                                helper.shakeHelper = new ShakeListener(option.getShakeStrenght(), option.getShakeTime()*1000) {
                                    @Override
                                    public void onShake() {
                                        //仅在视图可见时响应摇一摇
                                        if (token != null
                                                && token.getGlobalVisibleRect(new Rect())) {
                                            SplashResData it = new SplashResData();
                                            // Click type 4 is written into the shared splash data
                                            // before the download event is posted; the listener
                                            // then unregisters itself, so a single registration
                                            // fires once.
                                            splashData.setClickType(4);
                                            it.setBaseViewData(splashData);
                                            it.seteAction(EAction.DOWNLOAD);
                                            EventBus.getDefault().post(it);
                                            ShakeManager.getInstance().unregister(getShakeHelper(helper));
                                        }
                                    }
                                };
                            }
                            shakeManager.register(getShakeHelper(helper));
                        } else {
                            // With shake switched off, the listener is unregistered but kept in
                            // the field, so a later push that enables shake registers the same
                            // instance again.
                            if (getShakeHelper(helper) != null) {
                                ShakeManager.getInstance().unregister(getShakeHelper(helper));
                            }
                        }
                    }
                    if (effectDes.equals("anim")) {
                    }
                    // With APK info enabled, the view is visible when app info text exists and
                    // INVISIBLE otherwise, keeping its layout space; with APK info disabled it is
                    // GONE and takes no space.
                    if (effectDes.equals("visible") && token instanceof  MBApkInfoView) {
                        if (vm.getEffectData().isApkInfoVisible()) {
                            if (value instanceof MBSplashData
                                    && !TextUtils.isEmpty(((MBSplashData) value).getAppInfo())) {
                                token.setVisibility(View.VISIBLE);

                            } else {
                                token.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            //未开启显示时视图隐藏
                            token.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (target instanceof View) {
                final View token =  (View) target;
                final BaseViewData vm = (BaseViewData) value;
                if (effectDes !=null) {
                    // The view's current text is captured once as the template for every later
                    // tick. Without effect data the defaults are 5 seconds and no skip.
                    if (effectDes.equals("countdown") && token instanceof TextView) {
                        final String text = (String) ((TextView) token).getText();
                        final String appName = CommonTools.getAppName(token.getContext());
                        int countDownTime = 5;
                        final boolean canSkip;
                        // The countdown listener is stored on the effect data object, so whatever
                        // ticks that object drives the text updates below.
                        final DyOption option = vm.getEffectData();
                        if (option != null) {
                            canSkip= option.isCanSkip();
                            countDownTime = option.getCountDownTime();
                        } else {
                            canSkip = false;
                        }
                        ((TextView) token).setText(BindingUtils.formatCountDown(canSkip,countDownTime,text,appName));
                        ((BaseViewData)value).getEffectData().setDyCountDownListenerWrapper(
                            new DyCountDownListenerWrapper() {
                                @Override
                                public void getCountDownValue(int value) {
                                    // A tick of 0 posts a close event and leaves the text as it
                                    // was; any other value re-formats the captured template with
                                    // the same skip flag and app name.
                                    if (value == 0) {
                                        SplashResData it = new SplashResData();
                                        it.seteAction(EAction.CLOSE);
                                        EventBus.getDefault().post(it);
                                    } else {
                                        String time = BindingUtils.formatCountDown(canSkip, value, text, appName);
                                        ((TextView) token).setText(time);
                                    }
                                }
                            });
                    }
                    if (effectDes.equals("anim")) {
                    }
                    if (effectDes.equals("visible")) {
                        // Feedback view visibility follows the global FeedbackManager switch, not
                        // the pushed data.
                        if (token instanceof MBFeedBack) {
                            if (FeedbackManager.getInstance().isFeedbackEnabled()) {
                                token.setVisibility(View.VISIBLE);
                            } else {
                                token.setVisibility(View.GONE);
                            }
                        }
                        // The logo drawables are removed only when effect data exists and
                        // explicitly turns the logo off; with no effect data the logo stays.
                        if (token instanceof MBLogoTextView) {
                            if ((vm.getEffectData() != null
                                    && (!vm.getEffectData().isLogoVisible()))) {
                                ((MBLogoTextView) token).setCompoundDrawables(null,null,null,null);

                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //绑定ViewModel与各观察者
    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        if (this.viewModel !=null) {
            this.viewModel.setClickSubject(clickObserver);
            this.viewModel.setConcreteSubject(viewObserver);
            this.viewModel.setEffectSubject(effectObserver);
        }
    }

    //释放所有注册及单例
    public synchronized void release() {
        if (clickObserver !=null) {
            clickObserver.release();
        }
        if (viewObserver !=null) {
            viewObserver.release();
        }
        if (effectObserver !=null) {
            effectObserver.release();
        }
        if (viewModel !=null) {
            viewModel = null;
        }

        if (shakeHelper != null) {
            ShakeManager.getInstance().unregister(shakeHelper);
            shakeHelper = null;
        }
        if (sInstance != null) {
            sInstance = null;
        }
    }
}
