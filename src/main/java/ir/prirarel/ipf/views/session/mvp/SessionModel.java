/*
 * Loads a page of sessions from the web service, merges it with the local session database, and
 * writes single-session updates to that database. getSessions observes the raw reply and reads the
 * "items" list from the first element of the JSON array. It then hands the list to getSessionList
 * on a background executor. There, each fetched session is matched to a stored one by id. A match
 * takes the stored bookmark flag, like flag and local _id and is then updated; a session with no
 * match is inserted. The list is posted only after every session has been handled.
 */
package ir.prirarel.ipf.views.session.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionModel {


    private WebServiceIFace webServiceIFace;

    public SessionModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }

    public MutableLiveData<List<Session>> getSessions(int page, boolean showProgress) {
        MutableLiveData<Object> liveJSON = new MutableLiveData<>();
        MutableLiveData<List<Session>> pages = new MutableLiveData<>();
        WebServiceCaller.getInstance(webServiceIFace)
                .call(WebService.getInstance(webServiceIFace.getContext()).getSessions(page, false), liveJSON, showProgress);
        liveJSON.observe(webServiceIFace.getLifecycleOwner(), response -> {
            Log.d("TAG", "getSessions: " + response.toString());
            try {
                JSONArray array = new JSONArray(response.toString());
                JSONObject object = array.getJSONObject(0);
                Type type = new TypeToken<List<Session>>() {
                }.getType();
                // "items" holds a JSON string within the first object, which Gson parses as a
                // List<Session> through the TypeToken.
                List<Session> sessions = new Gson().fromJson(object.getString("items"), type);
                new ExecutorServiceGenerator().executeService(getSessionList(sessions, pages));
                // The progress indicator is hidden as soon as the merge is submitted, before the
                // database work finishes.
                webServiceIFace.hideProgress();
            } catch (JSONException e) {
                // JSON errors are rethrown unchecked here instead of being passed to
                // webServiceIFace.
                throw new RuntimeException(e);
            }
        });
        return pages;
    }

    // Merges bookmark/like state from the local database into the fetched sessions and stores them
    private Callable getSessionList(List<Session> sessions, MutableLiveData<List<Session>> pages) {
        return () -> {
            for (int i = 0; i < sessions.size(); i++) {
                Session stored = SessionDBOperations.getInstance().getSession(sessions.get(i).getId());
                Session fetched = sessions.get(i);
                if (stored != null) {
                    fetched.setBookmark(stored.isBookmark());
                    fetched.setLike(stored.isLike());
                    // Copying the stored _id makes the following update target the existing
                    // database row and not create a new one.
                    fetched._id = stored._id;
                    SessionDBOperations.getInstance().update(fetched);
                    sessions.set(i, fetched);
                } else {
                    SessionDBOperations.getInstance().insert(sessions.get(i));
                }
            }
            // The list is posted once, after the loop; an empty page posts an empty list.
            pages.postValue(sessions);
            return null;
        };
    }

    public LiveData<Boolean> update(Session session) {
        MutableLiveData<Boolean> done = new MutableLiveData<>();
        // Runs the database update in the background; done receives true once it completes, and no
        // path posts false.
        new ExecutorServiceGenerator().executeService(updateSession(session, done));
        return done;
    }

    private Callable updateSession(Session session, MutableLiveData<Boolean> done) {
        return () -> {
            SessionDBOperations.getInstance().update(session);
            done.postValue(true);
            return null;
        };
    }
}
