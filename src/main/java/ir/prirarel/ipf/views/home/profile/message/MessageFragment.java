/*
 * Shows a message screen with a toolbar, a paginated vertical message list and a text input whose
 * trailing icon switches between send and voice. Setup runs in onViewCreated and ends with the
 * first-page request to MessagePresenter. Each response comes back through requestDecision and is
 * appended by addToList.
 */
package ir.prirarel.ipf.views.home.profile.message;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.ParentFragment;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.FragmentMessageBinding;
import ir.prirarel.ipf.model.Message;
import ir.prirarel.ipf.utils.PaginationScrollListener;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.home.profile.message.adapter.MessageAdapter;
import ir.prirarel.ipf.views.home.profile.message.mvp.MessageIFace;
import ir.prirarel.ipf.views.home.profile.message.mvp.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends ParentFragment implements MessageIFace {

    private FragmentMessageBinding binding;
    private MessagePresenter presenter;
    private MessageAdapter messageAdapter;
    private List<Message> messageList;
    /**
     * True from loadMoreItems until addToList handles the response; reported to the scroll
     * listener through isLoading().
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Page number of the most recent request; starts at 1 for the initial load and is incremented
     * before each further request.
     */
    private int page = 1;

    /**
     * The arguments bundle is empty, so no state is passed in.
     */
    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        listeners();
        initList();
        // initList registers the scroll listener before the presenter exists; that listener uses
        // presenter only from loadMoreItems on scroll, and getData right after this creates the
        // first request.
        initPresenter();
        getData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.messages, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(view -> getActivity().onBackPressed());

        binding.toolbar.imgToolbar.setOnClickListener((view) -> getActivity().onBackPressed());

        binding.edtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Checked on every change, so deleting the last character switches back to the
                // voice button.
                if (charSequence.length() == 0){
                    binding.imgSend.setVisibility(View.GONE);
                    binding.imgGetVoice.setVisibility(View.VISIBLE);
                }else {
                    binding.imgSend.setVisibility(View.VISIBLE);
                    binding.imgGetVoice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void initPresenter() {
        presenter = new MessagePresenter(this);
    }

    private void getData() {
        // true marks the initial request; loadMoreItems passes false.
        presenter.getMessages(true);
    }

    private void initList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.messageList.list.setLayoutManager(mLayoutManager);
        binding.messageList.list.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelOffset(R.dimen.dp_16), getResources().getDimensionPixelOffset(R.dimen.dp_16)));
        binding.messageList.list.setNestedScrollingEnabled(false);
        messageList = new ArrayList<>();
        messageAdapter = new MessageAdapter(messageList);
        binding.messageList.list.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                binding.messageList.loadMoreProgress.setVisibility(View.VISIBLE);
                // page advances before the request, so the first scroll-triggered load runs with
                // page 2.
                page++;
                presenter.getMessages(false);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        binding.messageList.list.setAdapter(messageAdapter);
    }

    private void addToList(List<Message> list) {
        int oldSize = messageList.size();
        // With page 2 the list is treated as complete. The initial load arrives with page 1, the
        // first scroll load raises page to 2, and when that response lands isLastPage becomes
        // true, so isLastPage() returns true from then on.
        if (page == 2) {
            isLastPage = true;
        }
        messageList.addAll(list);
        binding.messageList.loadMoreProgress.setVisibility(View.GONE);
        // The insert range starts at the old size: with 10 items shown and 5 received, positions
        // 10 to 14 are announced. An empty response inserts nothing but still hides the progress
        // bar and clears isLoading.
        messageAdapter.notifyItemRangeInserted(oldSize, list.size());
        isLoading = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding references the view hierarchy, so it is dropped here when the view is
        // destroyed.
        binding = null;
    }

    @Override
    public void requestDecision(List<Message> list) {
        addToList(list);
    }
}
