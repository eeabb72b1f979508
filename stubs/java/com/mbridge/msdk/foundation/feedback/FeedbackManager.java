// Stand-in for the Mintegral SDK: whether ads offer a feedback button; not the real SDK.
package com.mbridge.msdk.foundation.feedback;

public class FeedbackManager {
    private static final FeedbackManager INSTANCE = new FeedbackManager();
    public boolean feedbackEnabled;

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }
}
