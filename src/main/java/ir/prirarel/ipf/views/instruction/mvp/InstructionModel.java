/*
 * Loads one page of instructions from the web service and merges it with the local database before
 * handing it to the view. getInstructions sends the request into a raw LiveData, parses the reply
 * with Gson when it arrives, and then gives getInstructionList to ExecutorServiceGenerator so
 * stored bookmark and like flags are kept and unseen rows are inserted. The merged list reaches
 * the caller through the LiveData returned at once, which stays empty until that work posts.
 * update writes a single instruction back the same way.
 */
package ir.prirarel.ipf.views.instruction.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstructionModel {

    private WebServiceIFace webServiceIFace;

    public InstructionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    /**
     * Returns immediately and the list is posted later. On a parse failure, progress is hidden and
     * the error reported, and the returned LiveData then never receives a value.
     */
    public MutableLiveData<List<Instruction>> getInstructions(int pageNumber, boolean showProgress) {

        MutableLiveData<Object> object = new MutableLiveData<>();
        MutableLiveData<List<Instruction>> instructionList = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getInstructions(pageNumber, false), object, showProgress);

        // Observed with the callback's lifecycle owner, so the reply is parsed on the main thread.
        object.observe(webServiceIFace.getLifecycleOwner(), response -> {
            List<Instruction> tempInstructionList;

            try {
                // The response must be a JSON array whose first element has an "items" field
                // holding the instruction list as a JSON string; a JSONException is reported as a
                // web service error.
                JSONObject jsonObject = new JSONArray(response.toString()).getJSONObject(0);
                Type listType = new TypeToken<List<Instruction>>() {}.getType();
                tempInstructionList = new Gson().fromJson(jsonObject.getString("items"), listType);
                new ExecutorServiceGenerator().executeService(getInstructionList(tempInstructionList, instructionList));
                // Progress is hidden as soon as parsing succeeds, without waiting for the database
                // merge to finish.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }
        });

        return instructionList;
    }

    /**
     * Matches by id. A stored row lends its bookmark, like and local _id to the fetched copy,
     * which then overwrites that row, while an unknown id is inserted as fetched. E.g. fetched ids
     * 5 and 9, with 5 stored as bookmarked, leave 5 updated with bookmark true and 9 newly
     * inserted. An empty list skips the loop and posts an empty list.
     */
    private Callable getInstructionList(List<Instruction> instructions, MutableLiveData<List<Instruction>> instructionListMutableLiveData) {
        return () -> {
            for (int i = 0; i < instructions.size(); i++) {
                Instruction stored = InstructionDBOperations.getInstance().getInstruction(instructions.get(i).getId());
                Log.d("TAG", "getInstructionList: " + stored);
                Instruction fetched = instructions.get(i);
                if (stored != null) {
                    fetched.setBookmark(stored.isBookmark());
                    fetched.setLike(stored.isLike());
                    fetched._id = stored._id;
                    InstructionDBOperations.getInstance().update(fetched);
                    instructions.set(i, fetched);
                } else {
                    InstructionDBOperations.getInstance().insert(fetched);
                }
            }
            // postValue delivers to main-thread observers from whichever thread runs this
            // callable.
            instructionListMutableLiveData.postValue(instructions);
            return null;
        };
    }

    public LiveData<Boolean> update(Instruction instruction) {

        MutableLiveData<Boolean> updateState = new MutableLiveData<>();

        new ExecutorServiceGenerator().executeService(updateInstruction(instruction, updateState));

        return updateState;
    }

    /**
     * Posts true once the database update returns; there is no path that posts false.
     */
    private Callable updateInstruction(Instruction instruction, MutableLiveData<Boolean> updateState) {
        return () -> {
            InstructionDBOperations.getInstance().update(instruction);
            updateState.postValue(true);
            return null;
        };
    }

}
