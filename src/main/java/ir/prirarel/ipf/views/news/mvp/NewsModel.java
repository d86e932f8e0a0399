/*
 * Fetches a page of news, chosen by sort and page, from the web service and merges it with the
 * local database before giving it to the view. The raw response arrives on a private LiveData, and
 * its observer parses the items. A background task then matches each item to its stored row by id,
 * keeps the stored like, bookmark and row id, updates or inserts the row, and posts the merged
 * list. update saves one edited item on the same kind of background task.
 */
package ir.prirarel.ipf.views.news.mvp;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.prirarel.ipf.ExecutorServiceGenerator;
import ir.prirarel.ipf.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.web_service.WebService;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsModel {
    private WebServiceIFace webServiceIFace;

    public NewsModel(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    public MutableLiveData<List<News>> getNews(String sort, int page, boolean showProgress) {
        MutableLiveData<Object> liveData = new MutableLiveData<>();
        MutableLiveData<List<News>> mutableLiveData = new MutableLiveData<>();

        WebServiceCaller.getInstance(webServiceIFace).call(WebService.getInstance(webServiceIFace.getContext()).
                getNews(sort, page, false), liveData, showProgress);

        liveData.observe(webServiceIFace.getLifecycleOwner(), response -> {
                    Log.d("response news", response.toString());
                    try {
                        JSONObject jsonObject = new JSONArray(response.toString()).getJSONObject(0);
                        Type type = new TypeToken<List<News>>() {}.getType();
                        // The items sit under the "items" key of the first array element;
                        // getString returns them as text, which Gson parses into a typed list.
                        List<News> newsList = new Gson().fromJson(jsonObject.getString("items"), type);
                        // The merge runs off the main thread, and hideProgress is called as soon
                        // as the merge is scheduled, not when the merged list is posted.
                        new ExecutorServiceGenerator().executeService(getNewsList(newsList, mutableLiveData));
                        webServiceIFace.hideProgress();
                    } catch (JSONException e) {
                        // A response that is not the expected JSON is rethrown as an unchecked
                        // exception inside the observer.
                        throw new RuntimeException(e);
                    }
                }
        );
        return mutableLiveData;
    }

    private Callable getNewsList(List<News> newsList, MutableLiveData<List<News>> mutableLiveData) {
        return () -> {
            for (int i = 0; i < newsList.size(); i++) {
                News stored = NewsDBOperations.getInstance().getNews(newsList.get(i).getId());
                Log.d("TAG", "getNewsList: " + stored);
                News fetched = newsList.get(i);
                // Example: an item the user bookmarked earlier comes back from the server with
                // bookmark false. It gets the stored true and the stored like flag, plus the
                // stored _id, and is updated rather than inserted again.
                if (stored != null) {
                    fetched.setBookmark(stored.isBookmark());
                    fetched.setLike(stored.isLike());
                    fetched._id = stored._id;
                    NewsDBOperations.getInstance().update(fetched);
                    newsList.set(i, fetched);
                } else {
                    NewsDBOperations.getInstance().insert(fetched);
                }
            }
            // postValue is required because this runs on the executor's thread; the list keeps the
            // server's order.
            mutableLiveData.postValue(newsList);
            return null;
        };
    }

    public LiveData<Boolean> update(News news) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        new ExecutorServiceGenerator().executeService(updateNews(news, mutableLiveData));
        return mutableLiveData;
    }

    private Callable updateNews(News news, MutableLiveData<Boolean> resultLiveData) {
        return () -> {
            NewsDBOperations.getInstance().update(news);
            resultLiveData.postValue(true);
            return null;
        };
    }

}
