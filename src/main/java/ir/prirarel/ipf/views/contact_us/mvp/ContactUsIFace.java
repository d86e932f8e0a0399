/*
 * Callback a view implements to receive loaded contact information.
 */
package ir.prirarel.ipf.views.contact_us.mvp;

import ir.prirarel.ipf.model.ContactInfo;

public interface ContactUsIFace {
     void requestDecision(ContactInfo data);
}
