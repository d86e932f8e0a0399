package ir.prirarel.ipf.live_data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Shared by the fragments of one activity: the user id and the user name passed between the login
 * steps.
 */
public class LiveDataViewModel extends ViewModel {
    private final MutableLiveData<String> userId = new MutableLiveData<>();
    private final MutableLiveData<String> username = new MutableLiveData<>();

    public void setUserId(String userId) {
        this.userId.setValue(userId);
    }

    public LiveData<String> getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username.setValue(username);
    }
}
