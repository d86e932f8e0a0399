package ir.prirarel.ipf.views.instruction.detail.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.model.InstructionDetail;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailInstructionModel {
    private WebServiceIFace webServiceIFace;

    public DetailInstructionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns at once, and the value arrives later. The reply is read as a JSON array, and only
     * its first element becomes an InstructionDetail. If parsing fails, including on an empty
     * array, nothing is posted and the error is reported.
     */
    public LiveData<InstructionDetail> getInstructionDetail(String instructionId) {
        MutableLiveData<Object> response = new MutableLiveData<>();
        MutableLiveData<InstructionDetail> instructionDetail = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getInstructionDetail(instructionId), response, true);
        // Tied to the web service's lifecycle owner, so parsing stops once that owner is
        // destroyed.
        response.observe(webServiceIFace.getLifecycleOwner(), object -> {
            try {
                JSONArray jsonArray = new JSONArray(object.toString());
                JSONObject result = jsonArray.getJSONObject(0);
                InstructionDetail instruction = new Gson().fromJson(result.toString(), InstructionDetail.class);
                instructionDetail.postValue(instruction);
            } catch (Exception e) {
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return instructionDetail;
    }
}
