/*
 * Fetches one content page of a given kind from the web service and turns it into a
 * BaseFormatPageDetail. Each public method picks an _EN or _FA page type from the layout direction
 * recorded at construction. It then starts a getPages call that delivers its raw result into a
 * fresh LiveData and observes that result with the interface's lifecycle owner. Finally it posts
 * the parsed first array element to a second LiveData, which it returns. Parse failures go to
 * handelWebserviceException instead of being posted.
 */
package ir.prirarel.ipf.views.base_page_format.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.BaseFormatPageDetail;
import ir.prirarel.ipf.model.PageType;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class BasePageFormatModel {
    /**
     * Supplies the context, the lifecycle owner and the error handler used by every request.
     */
    private WebServiceIFace webServiceIFace;
    /**
     * Layout direction captured once in the constructor. A language change made later does not
     * alter which page type is requested.
     */
    private boolean isLtr;

    public BasePageFormatModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
        // webServiceIFace must already provide a context at construction time.
        isLtr = LanguageUtils.getInstance().isLTR(webServiceIFace.getContext());
    }

    public LiveData<BaseFormatPageDetail> getProgram() {
        // Receives the raw web-service result. Each call creates its own pair of LiveData, so
        // calls share no state.
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<BaseFormatPageDetail> liveData = new MutableLiveData<>();
        // Left-to-right layouts request PROGRAM_EN and all others request PROGRAM_FA.
        int typeId = isLtr ? PageType.PROGRAM_EN.getValue() : PageType.PROGRAM_FA.getValue();
        // The response arrives later into responseLiveData, and the returned liveData holds no
        // value until it has been parsed.
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPages(typeId), responseLiveData, true);
        // LiveData runs this observer only while the lifecycle owner is at least started, and
        // removes it when the owner is destroyed.
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                // The response must be a JSON array, and only its first element is used. If the
                // response is not an array, the array is empty or the object cannot be parsed,
                // nothing is posted and the error is reported.
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                BaseFormatPageDetail baseFormatPageDetail = new Gson().fromJson(jsonObject.toString(), BaseFormatPageDetail.class);
                // postValue hands the page to observers on the main thread, whatever thread this
                // runs on.
                liveData.postValue(baseFormatPageDetail);
            } catch (Exception e) {
                // The error goes to the interface and liveData gets no value, so the view is not
                // called for this request.
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return liveData;
    }

    /**
     * Same flow as getProgram, requesting IPF_INFO_EN or IPF_INFO_FA by layout direction.
     */
    public LiveData<BaseFormatPageDetail> getIPFInfo() {
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<BaseFormatPageDetail> liveData = new MutableLiveData<>();
        int typeId = isLtr ? PageType.IPF_INFO_EN.getValue() : PageType.IPF_INFO_FA.getValue();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPages(typeId), responseLiveData, true);
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                BaseFormatPageDetail baseFormatPageDetail = new Gson().fromJson(jsonObject.toString(), BaseFormatPageDetail.class);
                liveData.postValue(baseFormatPageDetail);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return liveData;
    }

    /**
     * Same flow as getProgram, requesting ALL_INFO_EN or ALL_INFO_FA by layout direction.
     */
    public LiveData<BaseFormatPageDetail> getAllInfo() {
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<BaseFormatPageDetail> liveData = new MutableLiveData<>();
        int typeId = isLtr ? PageType.ALL_INFO_EN.getValue() : PageType.ALL_INFO_FA.getValue();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPages(typeId), responseLiveData, true);
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                BaseFormatPageDetail baseFormatPageDetail = new Gson().fromJson(jsonObject.toString(), BaseFormatPageDetail.class);
                liveData.postValue(baseFormatPageDetail);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return liveData;
    }

    /**
     * Same flow as getProgram, requesting EXHIBITION_EN or EXHIBITION_FA by layout direction.
     */
    public LiveData<BaseFormatPageDetail> getExhibition() {
        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<BaseFormatPageDetail> liveData = new MutableLiveData<>();
        int typeId = isLtr ? PageType.EXHIBITION_EN.getValue() : PageType.EXHIBITION_FA.getValue();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPages(typeId), responseLiveData, true);
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                BaseFormatPageDetail baseFormatPageDetail = new Gson().fromJson(jsonObject.toString(), BaseFormatPageDetail.class);
                liveData.postValue(baseFormatPageDetail);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return liveData;
    }

    /**
     * Same flow as getProgram, requesting SESSION_EN or SESSION_FA. The activity uses this one
     * request for both session titles.
     */
    public LiveData<BaseFormatPageDetail> getSessionWork() {

        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<BaseFormatPageDetail> liveData = new MutableLiveData<>();
        int typeId = isLtr ? PageType.SESSION_EN.getValue() : PageType.SESSION_FA.getValue();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPages(typeId), responseLiveData, true);
        responseLiveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
            try {
                JSONArray jsonArray = new JSONArray(response.toString());
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                BaseFormatPageDetail baseFormatPageDetail = new Gson().fromJson(jsonObject.toString(), BaseFormatPageDetail.class);
                liveData.postValue(baseFormatPageDetail);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return liveData;
    }

    /**
     * Same flow as getProgram, requesting HALL_EN or HALL_FA. The presenter reaches it through
     * getLocation.
     */
    public LiveData<BaseFormatPageDetail> getHall() {


        MutableLiveData<Object> responseLiveData = new MutableLiveData<>();
        MutableLiveData<BaseFormatPageDetail> liveData = new MutableLiveData<>();

        int typeId = isLtr ? PageType.HALL_EN.getValue() : PageType.HALL_FA.getValue();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getPages(typeId),responseLiveData,true);

        responseLiveData.observe(webServiceIFace.getLifecycleOwner(),response -> {
            try {
                JSONArray jsonArray=new JSONArray(response.toString());
                JSONObject jsonObject=jsonArray.getJSONObject(0);
                BaseFormatPageDetail baseFormatPageDetailModel =
                        new Gson().fromJson(jsonObject.toString(), BaseFormatPageDetail.class);
                liveData.postValue(baseFormatPageDetailModel);
            }catch (Exception e){
                webServiceIFace.handelWebserviceException(e);
            }
        });

        return liveData;
    }
}
