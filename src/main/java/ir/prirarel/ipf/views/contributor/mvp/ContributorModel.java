/*
 * Loads one page of contributors from the web service and merges each one with its stored database
 * row before handing the list to observers. getContributors hands the service call to
 * WebServiceCaller, which fills a response LiveData. It observes that response on the caller's
 * lifecycle owner, decodes the reply, and then runs the database merge on a background executor.
 * The merge posts the finished list to the LiveData returned to the caller. update writes one
 * contributor back to the database off the main thread and signals when the write is done.
 */
package ir.prirarel.ipf.views.contributor.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.ContributorDBOperations;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContributorModel {
    private WebServiceIFace webServiceIFace;
    public ContributorModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }



    /**
     * Returns at once with an empty LiveData; it only gets a value after the reply arrives and the
     * database merge finishes. Each call registers a new observer on a new response object.
     */
    public MutableLiveData<List<Contributor>> getContributors(int page, boolean progressVisible) {

        MutableLiveData<Object> response = new MutableLiveData<>();


        MutableLiveData<List<Contributor>> contributorList = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).getContributors(page), response, progressVisible);

        response.observe(webServiceIFace.getLifecycleOwner(), reply -> {
            Log.d("response contributor", reply.toString());
            try {
                // The reply is expected to be a JSON array whose first object carries the
                // contributor list under "items". That value is read as text and decoded by Gson.
                JSONArray jsonArray = new JSONArray(reply.toString());
                JSONObject object = jsonArray.getJSONObject(0);

                Type listType = new TypeToken<List<Contributor>>() {
                }.getType();
                List<Contributor> contributors = new Gson().fromJson(object.getString("items"), listType);


                // Database lookups and writes run on the executor, not in this observer callback.
                new ExecutorServiceGenerator().executeService(getContributorList(contributors, contributorList));

                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                webServiceIFace.hideProgress();
                webServiceIFace.handelWebserviceException(e);
            }
        });
        return contributorList;
    }

    /**
     * For each fetched contributor, the stored row is looked up by id. If a row exists, its
     * bookmark and like flags and its local _id are copied onto the fetched object, so that server
     * data replaces the row while local choices survive. If no row exists, the contributor is
     * inserted as new. postValue is used because this runs on a background thread.
     */
    private Callable getContributorList(List<Contributor> contributors, MutableLiveData<List<Contributor>> contributorList) {

        return () -> {
            for (int i = 0; i < contributors.size(); i++) {
                Contributor stored = ContributorDBOperations.getInstance().getContributor(contributors.get(i).getId());
                Log.d("TAG", "getContributorList: " + stored);
                Contributor fetched = contributors.get(i);
                if (stored != null) {
                    fetched.setBookmark(stored.isBookmark());
                    fetched.setLike(stored.isLike());
                    fetched._id = stored._id;
                    ContributorDBOperations.getInstance().update(fetched);
                    contributors.set(i, fetched);
                } else {
                    ContributorDBOperations.getInstance().insert(fetched);
                }
            }
            contributorList.postValue(contributors);
            return null;
        };
    }

    public LiveData<Boolean> update(Contributor contributor) {
        MutableLiveData<Boolean> updated = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateContributor(contributor,updated));
        return updated;
    }

    /**
     * Posts true only after the database update returns.
     */
    private Callable updateContributor(Contributor contributor, MutableLiveData<Boolean> updated) {
        return () -> {
            ContributorDBOperations.getInstance().update(contributor);
            updated.postValue(true);
            return null;
        };
    }
}
