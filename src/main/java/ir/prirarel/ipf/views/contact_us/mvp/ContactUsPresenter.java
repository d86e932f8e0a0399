/*
 * Connects ContactUsActivity to ContactUsModel. The activity serves both as the model's
 * web-service interface and as the lifecycle owner, and every ContactInfo the model posts is
 * forwarded to the activity's requestDecision.
 */
package ir.prirarel.ipf.views.contact_us.mvp;

import ir.prirarel.ipf.model.ContactInfo;
import ir.prirarel.ipf.views.contact_us.ContactUsActivity;

public class ContactUsPresenter {

    private ContactUsActivity view;
    private ContactUsModel model;

    public ContactUsPresenter(ContactUsActivity view) {
        this.view = view;
        this.model = new ContactUsModel(view);
    }

    public void getContactUs() {
        model.getContactUs().observe(view, this.view::requestDecision);
    }
}
