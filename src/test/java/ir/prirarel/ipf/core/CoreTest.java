package ir.prirarel.ipf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.web_service.ResultModel;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The web service caller's retries and the base fragment. */
public class CoreTest extends AppTest {

    private FragmentActivity activity;
    private final List<Exception> reported = new CopyOnWriteArrayList<>();

    @Before
    public void screenShown() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A screen whose user answers the try-again dialog with the given answer. */
    private WebServiceIFace screen(boolean tryAgain) {
        return new WebServiceIFace() {
            public void showProgress() {
            }

            public void showTryAgainDialog(MutableLiveData<Boolean> answer) {
                answer.postValue(tryAgain);
            }

            public LifecycleOwner getLifecycleOwner() {
                return activity;
            }

            public void hideProgress() {
            }

            public void handelWebserviceException(Exception e) {
                reported.add(e);
            }

            public Context getContext() {
                return activity;
            }
        };
    }

    /** Fails with a network error the first time, then answers with the data "ok". */
    private static Callable failingOnce() {
        AtomicInteger calls = new AtomicInteger();
        return () -> {
            if (calls.getAndIncrement() == 0) {
                return new Exception("no network");
            }
            ResultModel<String> result = new ResultModel<>();
            result.setSucceeded(true);
            result.setData("ok");
            return result;
        };
    }

    @Test
    public void retriesAcceptedInASeriesDeliverTheirData() {
        WebServiceCaller caller = WebServiceCaller.getInstance(screen(true));
        HashMap<String, Callable> calls = new HashMap<>();
        calls.put("news", failingOnce());
        MutableLiveData<HashMap<String, Object>> series = new MutableLiveData<>();
        caller.callSeries(calls, series, true, true);
        waitFor(() -> series.getValue() != null);
        assertEquals("ok", series.getValue().get("news"));

        calls.put("news", failingOnce());
        MutableLiveData<HashMap<String, Object>> seriesAll = new MutableLiveData<>();
        caller.callSeriesAll(calls, seriesAll, true, true, false);
        waitFor(() -> seriesAll.getValue() != null);
        assertEquals("ok", ((ResultModel) seriesAll.getValue().get("news")).getData());
        assertTrue(reported.isEmpty());
    }

    @Test
    public void declinedRetryOfAnEmptyAnswerIsReported() {
        WebServiceCaller.getInstance(screen(false)).call(() -> null, new MutableLiveData<>(), true, false);
        waitFor(() -> !reported.isEmpty());
        assertEquals("null", reported.get(0).getMessage());
    }

    @Test
    public void fragmentLeftBeforeItsRequestEndsIgnoresTheCallbacks() {
        ParentFragment fragment = new ParentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment.hideProgress();
        fragment.handelWebserviceException(new Exception("late"));
        settle();
    }
}
