/*
 * Holds the WebServiceIFace handed in at construction; this class makes no requests itself.
 */
package ir.prirarel.ipf.views.home.dashboard.mvp;

import ir.prirarel.ipf.web_service.WebServiceIFace;

public class DashboardModel {

    private WebServiceIFace webServiceIFace;

    public DashboardModel(WebServiceIFace webServiceIFace){
        this.webServiceIFace = webServiceIFace;
    }

}
