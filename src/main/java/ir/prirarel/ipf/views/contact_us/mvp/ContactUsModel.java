/*
 * Produces contact information as LiveData. It builds a JSON array in memory, inserting the
 * address from a string resource read through the web-service interface's context. It parses the
 * first element with org.json and maps it to ContactInfo with Gson. The value is posted, not set,
 * so observers get it on the main thread after the LiveData has been returned.
 */
package ir.prirarel.ipf.views.contact_us.mvp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.model.ContactInfo;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsModel {
    private WebServiceIFace webServiceIFace;

    public ContactUsModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Each call creates a new MutableLiveData, so every caller observes its own single value.
     */
    public LiveData<ContactInfo> getContactUs() {
        MutableLiveData<ContactInfo> data = new MutableLiveData<>();

        // Contact info is built locally as a JSON array and parsed like a server response
        StringBuilder sample = new StringBuilder();

        // The address resource is spliced in as-is, so it must hold no double quote or backslash;
        // otherwise JSONArray parsing fails and the exception below is thrown.
        sample.append("[\n" +
                "   {\n" +
                "      \"address\": \""+ webServiceIFace.getContext().getString(R.string.contact_us_address)+"\",\n" +
                "      \"post_code\": \"1234567890\",\n" +
                "      \"location\":{\n" +
                "         \"lat\":35.7000000,\n" +
                "         \"lon\":51.4000000\n" +
                "      },\n" +
                "      \"phones\":[\n" +
                "         {\n" +
                "            \"phone\":\"+98-21-00000001\"\n" +
                "         },\n" +
                "         {\n" +
                "            \"phone\":\"+98-21-00000002\"\n" +
                "         }\n" +
                "      ],\n" +
                "      \"sing_up_phones\":[\n" +
                "         {\n" +
                "            \"phone\":\"+98-21-00000003\"\n" +
                "         },\n" +
                "         {\n" +
                "            \"phone\":\"+98-21-00000004\"\n" +
                "         }\n" +
                "      ],\n" +
                "      \"email\": \"contact@mail.example\"\n" +
                "   }\n" +
                "]");


        JSONObject jsonObject = null;
        try {
            // Only element 0 of the array is used, and it is turned back into a string because
            // Gson maps from JSON text here.
            jsonObject = new JSONArray(sample.toString()).getJSONObject(0);
            data.postValue(new Gson().fromJson(jsonObject.toString(), ContactInfo.class));

        } catch (JSONException e) {
            // Wrapping the JSONException as unchecked means a parse failure crashes the caller
            // instead of leaving the LiveData without a value.
            throw new RuntimeException(e);
        }

        return data;
    }
}
