/*
 * Lists the stored notifications in two tabs, unread and read, fetched through
 * NotificationPresenter, which answers through requestDecision. Each tab change records the tab
 * and asks for that list again; an answer for a tab that is no longer shown is dropped. Tapping a
 * row toggles it in the adapter and, the first time an unread one is opened, marks it read and
 * stores it. The notification handed over by HomeActivity is opened in the first list that loads
 * and then cleared, so it opens only once.
 */
package ir.prirarel.ipf.views.home.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.FragmentNotificationsBinding;
import ir.prirarel.ipf.model.Notification;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.HomeActivity;
import ir.prirarel.ipf.views.home.notifications.adapter.NotificationAdapter;
import ir.prirarel.ipf.views.home.notifications.mvp.NotificationIFace;
import ir.prirarel.ipf.views.home.notifications.mvp.NotificationPresenter;
import ir.prirarel.ipf.views.home.profile.detail.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored notifications, unread or read. Opening an unread one stores it as read. The one that
 * HomeActivity was started with is opened once its list has loaded.
 */
public class NotificationFragment extends ParentFragment implements NotificationIFace {

    private FragmentNotificationsBinding binding;
    private NotificationPresenter presenter;
    private NotificationAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced
     * by a new list.
     */
    private final List<Notification> notificationList = new ArrayList<>();
    /**
     * The tab shown now; results for the other tab are dropped when they arrive.
     */
    private boolean isRead = false;

    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        listeners();
        initList();
        // Created after initList and before changeTab: changeTab calls the presenter right away,
        // and its answer fills the adapter.
        presenter = new NotificationPresenter(this);
        // The screen always opens on the unread tab.
        changeTab(false);
    }

    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.title_notifications, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> getActivity().onBackPressed());
        binding.toolbar.imgToolbar.setOnClickListener(view -> ((HomeActivity) getActivity()).openFragment(ProfileFragment.newInstance(), R.id.navigation_profile, true, R.string.title_profile));
        binding.btnUnRead.setOnClickListener(view -> changeTab(false));
        binding.btnRead.setOnClickListener(view -> changeTab(true));
    }

    private void initList() {
        binding.notificationList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The click callback ignores the row view and passes on only the notification and its
        // position.
        adapter = new NotificationAdapter(notificationList, (data, pos, view) -> openNotification(data, pos));
        binding.notificationList.setAdapter(adapter);
    }

    private void changeTab(boolean isRead) {
        this.isRead = isRead;
        if (isRead) {
            // The chosen button gets the selected look and the other one the unselected look.
            changeView(binding.btnRead, binding.btnUnRead);
        } else {
            changeView(binding.btnUnRead, binding.btnRead);
        }
        // Called on every tab change, including a tap on the tab already shown, so the list is
        // reloaded each time.
        presenter.getNotifications(isRead);
    }

    private void changeView(TextView txtSelect, TextView txtUnSelect) {
        txtSelect.setBackgroundResource(R.drawable.bg_btn_filter_select);
        txtSelect.setTextColor(getResources().getColor(R.color.white));
        txtUnSelect.setBackgroundResource(R.drawable.bg_btn_filter_un_select);
        txtUnSelect.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Opens or closes the row. An unread notification is stored as read; it stays in this list
     * until the list is loaded again.
     */
    private void openNotification(Notification notification, int pos) {
        // The adapter toggles the row first, so a read notification can also be opened and closed.
        adapter.changeOpen(notification, pos);
        if (!notification.isRead()) {
            // The flag is changed on the listed object itself, so the row shows as read without
            // reloading.
            notification.setRead(true);
            presenter.update(notification);
        }
    }

    /**
     * Opens the notification HomeActivity was started with, once, in the first list shown. It is
     * matched to its stored row by date, and put on top when no row matches.
     */
    private void openHandedNotification() {
        Notification handed = ((HomeActivity) getActivity()).getNotification();
        // A null from HomeActivity means nothing was handed over, or it was already opened.
        if (handed == null) return;
        ((HomeActivity) getActivity()).setNotification(null);
        // HomeActivity's copy is cleared first, so later reloads or tab changes do not open it
        // again.
        int pos = -1;
        // The pos < 0 test stops the loop at the first match; if rows 2 and 5 share the date, row
        // 2 is opened.
        for (int i = 0; i < notificationList.size() && pos < 0; i++) {
            if (notificationList.get(i).getDate().equals(handed.getDate())) pos = i;
        }
        if (pos < 0) {
            pos = 0;
            // Added only to the shown list; when the list is loaded again it is gone unless
            // openNotification stored it.
            notificationList.add(0, handed);
            adapter.notifyItemInserted(0);
        }
        // Goes through openNotification, so an unread handed message is also marked read and
        // stored.
        openNotification(notificationList.get(pos), pos);
        // Scrolls so the opened row is on screen, even far down the list.
        binding.notificationList.scrollToPosition(pos);
    }

    @Override
    public void requestDecision(List<Notification> notifications, boolean isRead) {
        // a result for the other button, chosen before this one
        if (isRead != this.isRead) return;
        // The whole list is replaced, so rows inserted or toggled before are reset to the stored
        // state.
        notificationList.clear();
        notificationList.addAll(notifications);
        adapter.notifyDataSetChanged();
        // Runs after every load, but only the first one finds a handed notification.
        openHandedNotification();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone after this, so the binding is released and must not be used until
        // onCreateView runs again.
        binding = null;
    }
}
