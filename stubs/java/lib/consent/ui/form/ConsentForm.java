// Stand-in for the consent library's ConsentForm, not the real library: load keeps the form to show.
package lib.consent.ui.form;

import android.content.Context;

import lib.ads.app.consent.Form;

public class ConsentForm {
    public final Context context;
    public Form form;

    public ConsentForm(Context context) {
        this.context = context;
    }

    public void load(Form form) {
        this.form = form;
    }
}
