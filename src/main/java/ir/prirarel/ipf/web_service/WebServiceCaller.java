/*
 * Runs web-service callables off the main thread and routes each outcome through a
 * WebServiceIFace: a succeeded ResultModel delivers its data (or the whole model) to LiveData or
 * to the caller, while any other result or thrown exception goes to the interface's error handler,
 * optionally after a try-again dialog. The asynchronous methods each start a one-task executor.
 * The sync methods run on the caller's thread and block in askTryAgain until the dialog's LiveData
 * answers, which is why the series methods call them from their executor thread.
 */
package ir.prirarel.ipf.web_service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class WebServiceCaller {
    private static WebServiceCaller webServiceCaller;
    private static final String TAG = "WebServiceCaller";
    private final WebServiceIFace webServiceIFace;

    public static WebServiceCaller getInstance(WebServiceIFace webServiceIFace) {
        // Compares by reference: passing a different WebServiceIFace object, even one of the same
        // class, replaces the shared instance, while a caller still holding the old instance keeps
        // using its own interface.
        if (webServiceCaller == null || webServiceCaller.webServiceIFace != webServiceIFace) {
            webServiceCaller = new WebServiceCaller(webServiceIFace);
        }
        return webServiceCaller;
    }

    /**
     * @param webServiceIFace implementation of {@link WebServiceIFace} that shows progress, dialogs and errors
     */
    private WebServiceCaller(WebServiceIFace webServiceIFace) {
        this.webServiceIFace = webServiceIFace;
    }


    /**
     * @param resultLiveData receives the data of a succeeded {@link ResultModel} returned by callableFunction
     */
    public void call(Callable callableFunction, MutableLiveData<Object> resultLiveData) {
        call(callableFunction, resultLiveData, false, false);
    }


    /**
     * @param resultLiveData receives the data of a succeeded {@link ResultModel} returned by callableFunction
     */
    public void call(Callable callableFunction, MutableLiveData<Object> resultLiveData, boolean showProgress) {
        call(callableFunction, resultLiveData, false, showProgress);
    }


    /**
     * @param resultLiveData receives the data of a succeeded {@link ResultModel} returned by callableFunction
     */
    public void call(Callable callableFunction, MutableLiveData<Object> resultLiveData, boolean canTryAgain, boolean showProgress) {

        // A fresh single-thread executor is made per call; shutdown only stops it from accepting
        // more tasks, so the submitted task still runs and the thread ends after it without
        // blocking the caller.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(() -> {
            if (showProgress) {
                webServiceIFace.showProgress();
            }
            try {
                Object callableFunctionResult = callableFunction.call();
                // hideProgress runs even when showProgress was false, so the interface must
                // tolerate hiding a progress it never showed.
                webServiceIFace.hideProgress();
                if (callableFunctionResult instanceof ResultModel) {
                    if (((ResultModel) callableFunctionResult).isSucceeded()) {
                        // postValue is used because this runs on the executor thread; observers
                        // receive the data later on the main thread.
                        resultLiveData.postValue(((ResultModel) callableFunctionResult).getData());
                    } else {
                        webServiceIFace.handelWebserviceException(new Exception(((ResultModel) callableFunctionResult).getMessages()));
                    }
                } else {
                    // Any result that is not a ResultModel counts as a failure: a callable
                    // returning the string "timeout" ends in handelWebserviceException(new
                    // Exception("timeout")), and a null result becomes an Exception whose message
                    // is "null".
                    Log.d(TAG, "call: " + callableFunctionResult);
                    if (canTryAgain) {// here we must post on UI thread
                        MutableLiveData<Boolean> tryAgain = new MutableLiveData<>();
                        // observe must run on the main thread, so the observer is registered
                        // through a main-looper Handler while the dialog is requested from this
                        // thread; an answer of true starts a whole new asynchronous call with
                        // retries still enabled, and false reports the original failure.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            tryAgain.observe(webServiceIFace.getLifecycleOwner(), aBoolean -> {
                                if (aBoolean) {
                                    call(callableFunction, resultLiveData, true, showProgress);
                                } else {
                                    if (callableFunctionResult instanceof Exception) {
                                        webServiceIFace.handelWebserviceException(((Exception) callableFunctionResult));
                                    } else {
                                        webServiceIFace.handelWebserviceException(new Exception(String.valueOf(callableFunctionResult)));
                                    }
                                }
                            });
                        });

                        webServiceIFace.showTryAgainDialog(tryAgain);
                    } else {
                        if (callableFunctionResult instanceof Exception) {
                            webServiceIFace.handelWebserviceException(((Exception) callableFunctionResult));
                        } else {
                            webServiceIFace.handelWebserviceException(new Exception(String.valueOf(callableFunctionResult)));
                        }
                    }

                }
            } catch (Exception e) {
                webServiceIFace.hideProgress();
                // Thrown exceptions get the same try-again handling as a non-ResultModel result,
                // but on refusal the caught exception itself is what gets reported.
                if (canTryAgain) {
                    MutableLiveData<Boolean> tryAgain = new MutableLiveData<>();
                    // here we must post on UI thread
                    new Handler(Looper.getMainLooper()).post(() -> {
                        tryAgain.observe(webServiceIFace.getLifecycleOwner(), aBoolean -> {
                            if (aBoolean) {
                                call(callableFunction, resultLiveData, true, showProgress);
                            } else {
                                webServiceIFace.handelWebserviceException(e);
                            }
                        });
                    });
                    webServiceIFace.showTryAgainDialog(tryAgain);
                } else {
                    e.printStackTrace();
                    webServiceIFace.handelWebserviceException(e);
                }
            }
        });
        executor.shutdown();
    }


    /**
     * Runs on the calling thread, which must be a background thread: when canTryAgain is true, it
     * waits there for the user's answer to the try-again dialog and returns the retry's result.
     */
    public Object callSync(Callable callableFunction, boolean canTryAgain, boolean showProgress) {

        if (showProgress) {
            webServiceIFace.showProgress();
        }
        try {
            // The callable runs directly on the caller's thread; only the observer registration in
            // askTryAgain is handed to the main thread.
            Object callableFunctionResult = callableFunction.call();
            webServiceIFace.hideProgress();
            if (callableFunctionResult instanceof ResultModel) {
                if (((ResultModel) callableFunctionResult).isSucceeded()) {
                    return ((ResultModel) callableFunctionResult).getData();
                } else {
                    webServiceIFace.handelWebserviceException(new Exception(((ResultModel) callableFunctionResult).getMessages()));
                }
            } else {
                // Each accepted retry recurses, so repeated failures nest one stack frame per
                // attempt until the user declines or a call succeeds.
                if (canTryAgain) {
                    if (askTryAgain()) {
                        // The retry's result is returned, so the caller gets its data.
                        return callSync(callableFunction, canTryAgain, showProgress);
                    } else {
                        if (callableFunctionResult instanceof Exception) {
                            webServiceIFace.handelWebserviceException(((Exception) callableFunctionResult));
                        } else {
                            webServiceIFace.handelWebserviceException(new Exception(String.valueOf(callableFunctionResult)));
                        }
                    }
                } else {
                    if (callableFunctionResult instanceof Exception) {
                        webServiceIFace.handelWebserviceException(((Exception) callableFunctionResult));
                    } else {
                        webServiceIFace.handelWebserviceException(new Exception(String.valueOf(callableFunctionResult)));
                    }
                }

            }
        } catch (Exception e) {
            webServiceIFace.hideProgress();
            if (canTryAgain) {
                if (askTryAgain()) {
                    return callSync(callableFunction, canTryAgain, showProgress);
                } else {
                    webServiceIFace.handelWebserviceException(e);
                }
            } else {
                e.printStackTrace();
                webServiceIFace.handelWebserviceException(e);
            }
        }
        // Null means failure, including a retry the user declined. A succeeded ResultModel whose
        // data is null also returns null.
        return null;

    }


    /**
     * @param callableList are callable functions that we want to call one by one
     * @param resultLiveData receives the data of each succeeded call, keyed like callableList
     */
    public void callSeries(HashMap<String, Callable> callableList, MutableLiveData<HashMap<String, Object>> resultLiveData, boolean canTryAgain, boolean showProgress) {
        // As in call, each series gets its own executor; the callables run in turn on its single
        // thread, which lets callSync block in askTryAgain without freezing the UI.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            if (showProgress) {
                webServiceIFace.showProgress();
            }
            HashMap<String, Object> results = new HashMap<>();
            // HashMap key order is unspecified, so callables run in the map's iteration order, not
            // the order the entries were put in.
            for (String key : callableList.keySet()) {
                Object result;
                // Inner calls pass showProgress false so they do not each show a progress of their
                // own; a null result leaves the key out of the posted map and the loop moves on to
                // the next key.
                if ((result = callSync(callableList.get(key), canTryAgain, false)) != null) {
                    results.put(key, result);
                } else {
                    // The failure was already reported inside callSync; this adds a generic report
                    // for the series.
                    webServiceIFace.handelWebserviceException(new Exception("chain error."));
                }
            }
            webServiceIFace.hideProgress();
            // The map is posted even when every call failed, so observers receive an empty map
            // rather than nothing.
            resultLiveData.postValue(results);
        });
        executor.shutdown();
    }


    /**
     * @param callableList are callable functions that we want to call one by one
     * @param resultLiveData receives each succeeded {@link ResultModel}, keyed like callableList
     */
    public void callSeriesAll(HashMap<String, Callable> callableList, MutableLiveData<HashMap<String, Object>> resultLiveData, boolean canTryAgain, boolean showProgress, boolean continueOnError) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            if (showProgress) {
                webServiceIFace.showProgress();
            }
            HashMap<String, Object> results = new HashMap<>();
            for (String key : callableList.keySet()) {
                Object result;
                Callable callable = callableList.get(key);
                // callAllSync returns either a succeeded ResultModel or null, so the check below
                // in practice separates success from null.
                result = callAllSync(callable, canTryAgain, false);
                if (result == null || !((ResultModel) result).isSucceeded()) {
                    webServiceIFace.handelWebserviceException(new Exception("chain error."));
                    // Without continueOnError the loop stops at the first failure, and the map
                    // posted below holds only the results collected before it.
                    if (!continueOnError) {
                        break;
                    }
                } else {
                    results.put(key, result);
                }
            }
            webServiceIFace.hideProgress();
            resultLiveData.postValue(results);
        });
        executor.shutdown();
    }


    /**
     * Same flow as callSync, but a success returns the whole ResultModel instead of its data,
     * keeping its other fields for callSeriesAll; every failure path returns null.
     */
    public Object callAllSync(Callable callableFunction, boolean canTryAgain, boolean showProgress) {
        if (showProgress) {
            webServiceIFace.showProgress();
        }
        try {
            Object callableFunctionResult = callableFunction.call();
            webServiceIFace.hideProgress();
            if (callableFunctionResult instanceof ResultModel) {
                if (((ResultModel) callableFunctionResult).isSucceeded()) {
                    return callableFunctionResult;
                } else {
                    webServiceIFace.handelWebserviceException(new Exception(((ResultModel) callableFunctionResult).getMessages()));
                }
            } else {
                if (canTryAgain) {
                    if (askTryAgain()) {
                        return callAllSync(callableFunction, canTryAgain, showProgress);
                    } else {
                        if (callableFunctionResult instanceof Exception) {
                            webServiceIFace.handelWebserviceException(((Exception) callableFunctionResult));
                        } else {
                            webServiceIFace.handelWebserviceException(new Exception(String.valueOf(callableFunctionResult)));
                        }
                    }
                } else {
                    if (callableFunctionResult instanceof Exception) {
                        webServiceIFace.handelWebserviceException(((Exception) callableFunctionResult));
                    } else {
                        webServiceIFace.handelWebserviceException(new Exception(String.valueOf(callableFunctionResult)));
                    }
                }

            }
        } catch (Exception e) {
            webServiceIFace.hideProgress();
            if (canTryAgain) {
                if (askTryAgain()) {
                    return callAllSync(callableFunction, canTryAgain, showProgress);
                } else {
                    webServiceIFace.handelWebserviceException(e);
                }
            } else {
                e.printStackTrace();
                webServiceIFace.handelWebserviceException(e);
            }
        }
        return null;

    }


    /**
     * Shows the try-again dialog and waits on this background thread for the user's answer. The
     * observer is attached on the main thread, where LiveData.observe must run.
     */
    private boolean askTryAgain() {
        MutableLiveData<Boolean> tryAgain = new MutableLiveData<>();
        // The queue hands the answer from the main-thread observer to this thread; take blocks
        // until the first value is offered.
        BlockingQueue<Boolean> answer = new LinkedBlockingQueue<>();
        new Handler(Looper.getMainLooper()).post(() -> tryAgain.observe(webServiceIFace.getLifecycleOwner(), answer::offer));
        webServiceIFace.showTryAgainDialog(tryAgain);
        try {
            // Calling this on the main thread would block the very thread that must register the
            // observer, so the answer could never arrive.
            return answer.take();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it, and treats the interruption
            // as a declined retry.
            Thread.currentThread().interrupt();
            return false;
        }
    }

}
