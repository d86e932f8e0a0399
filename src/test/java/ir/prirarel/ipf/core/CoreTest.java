/*
 * Tests shared infrastructure. It covers WebServiceCaller retries, driven by a fake screen whose
 * try-again dialog answers at once, and ParentFragment callbacks that arrive after the fragment is
 * removed. It also covers Config parsing through its private constructor, and FilterBtn keeping a
 * single selection when its tab list is replaced. The fake screen uses the activity built before
 * each test as its context and lifecycle owner.
 */
package ir.prirarel.ipf.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import ir.prirarel.ipf.AppTest;
import ir.prirarel.ipf.Config;
import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.filter.FilterBtn;
import ir.prirarel.ipf.model.Filter;
import ir.prirarel.ipf.web_service.ResultModel;
import ir.prirarel.ipf.web_service.WebServiceCaller;
import ir.prirarel.ipf.web_service.WebServiceIFace;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The web service caller's retries, the base fragment, the config and the filter buttons. */
public class CoreTest extends AppTest {

    /**
     * Built fresh before each test; it serves as both the context and the lifecycle owner of the
     * fake screen.
     */
    private FragmentActivity activity;
    /**
     * Collects every exception the caller reports; the list is thread-safe, so additions need no
     * lock.
     */
    private final List<Exception> reported = new CopyOnWriteArrayList<>();

    @Before
    public void screenShown() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** A screen whose user answers the try-again dialog with the given answer. */
    private WebServiceIFace screen(boolean tryAgain) {
        // Progress calls do nothing, while reported errors are recorded for the assertions.
        return new WebServiceIFace() {
            public void showProgress() {
            }

            public void showTryAgainDialog(MutableLiveData<Boolean> answer) {
                // postValue sets the answer on the main thread, so the caller sees it once the
                // looper runs.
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
        // Each call to failingOnce gets its own counter, so only the first call of that callable
        // fails.
        AtomicInteger calls = new AtomicInteger();
        return () -> {
            if (calls.getAndIncrement() == 0) {
                // The failure is returned, not thrown, and the caller treats it as a failed call
                // that can be retried.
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
        // callSeries hands over the data itself, while callSeriesAll below hands over the whole
        // ResultModel.
        assertEquals("ok", series.getValue().get("news"));

        // A fresh callable is needed because the first one's counter has already passed its
        // failing call.
        calls.put("news", failingOnce());
        MutableLiveData<HashMap<String, Object>> seriesAll = new MutableLiveData<>();
        caller.callSeriesAll(calls, seriesAll, true, true, false);
        waitFor(() -> seriesAll.getValue() != null);
        assertEquals("ok", ((ResultModel) seriesAll.getValue().get("news")).getData());
        // An accepted retry that succeeds reports nothing.
        assertTrue(reported.isEmpty());
    }

    @Test
    public void declinedRetryOfAnEmptyAnswerIsReported() {
        // The call returns null and the retry is declined, so the caller must report an exception
        // whose message is "null".
        WebServiceCaller.getInstance(screen(false)).call(() -> null, new MutableLiveData<>(), true, false);
        waitFor(() -> !reported.isEmpty());
        assertEquals("null", reported.get(0).getMessage());
    }

    @Test
    public void fragmentLeftBeforeItsRequestEndsIgnoresTheCallbacks() {
        ParentFragment fragment = new ParentFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "screen").commitNow();
        // The fragment is removed right after being added, so the callbacks below hit a detached
        // fragment; the test passes as long as nothing throws, even after posted work runs.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        fragment.hideProgress();
        fragment.handelWebserviceException(new Exception("late"));
        settle();
    }

    @Test
    public void configKeysLeftOutKeepTheirDefaults() throws Exception {
        // The private constructor parses a JSON string, so it is reached through reflection.
        Constructor<Config> parse = Config.class.getDeclaredConstructor(String.class);
        parse.setAccessible(true);
        Config config = parse.newInstance("{\"PageSize\":\"10\"}");
        assertEquals("10", config.getPageSize());
        // PageSizeHome is absent from the JSON and keeps its default of "1"; the program hall text
        // also keeps a default.
        assertEquals("1", config.getPageSizeHome());
        assertNotNull(config.getFirstProgramMainHallFa());
    }

    private static List<Filter> filters(int count) {
        List<Filter> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Only the first filter starts selected.
            list.add(new Filter(R.string.news, i == 0));
        }
        return list;
    }

    private static void click(RecyclerView list, int position) {
        // settle() lays the list out first, so the view holder at the position exists.
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_filter).performClick();
    }

    @Test
    public void filtersSetAgainKeepOneSelection() {
        FilterBtn filterBtn = new FilterBtn(activity);
        activity.setContentView(filterBtn);
        filterBtn.setOnItemClickListener(item -> {
        });
        RecyclerView list = filterBtn.findViewById(R.id.list);
        filterBtn.setTabList(filters(5), 3, 16);
        click(list, 4);

        List<Filter> shorter = filters(3);
        // The shorter list replaces one whose selection was at position 4, past the new end; after
        // a click on position 1, exactly that filter must be selected and the initial first
        // selection must be cleared.
        filterBtn.setTabList(shorter, 3, 16);
        click(list, 1);
        assertEquals(Arrays.asList(false, true, false), Arrays.asList(shorter.get(0).isSelect(), shorter.get(1).isSelect(), shorter.get(2).isSelect()));
    }
}
