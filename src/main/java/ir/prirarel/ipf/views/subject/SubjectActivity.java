/*
 * Shows the subject screen: a toolbar with back and profile actions above a vertical list of
 * thirteen subjects built from string resources. onCreate inflates the layout first and then wires
 * the toolbar and its click handlers. It then creates the presenter and finally fills the list
 * through SubjectAdapter.
 */
package ir.prirarel.ipf.views.subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.prirarel.ipf.Constants;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ActivitySubjectBinding;
import ir.prirarel.ipf.model.Subject;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.subject.adapter.SubjectAdapter;
import ir.prirarel.ipf.views.subject.mvp.SubjectIFace;
import ir.prirarel.ipf.views.subject.mvp.SubjectPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubjectActivity extends ParentActivity implements SubjectIFace {
    private ActivitySubjectBinding binding;
    private SubjectPresenter presenter;
    private SubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here, before initToolbar, listeners and initList read its
        // views; calling them earlier would reach a null binding.
        binding = ActivitySubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initToolbar();
        listeners();

        initPresenter();
        initList();


    }

    private void initToolbar() {
        // The toolbar title comes from R.string.subject; UiUtils also receives the toolbar image
        // view that listeners() later makes clickable.
        UiUtils.initToolbar(this,
                R.string.subject,
                binding.toolbar.txtToolbar,
                binding.toolbar.imgToolbar
        );
    }

    private void listeners() {
        binding.toolbar.btnBack.setOnClickListener(v -> {
            // Back closes the screen without setting a result.
            finish();
        });
        binding.toolbar.imgToolbar.setOnClickListener(v -> {
            // The result code Constants.OPEN_PROFILE_FRAGMENT reaches the caller's
            // onActivityResult if this screen was started for a result; the empty Intent carries
            // no extras.
            setResult(Constants.OPEN_PROFILE_FRAGMENT, new Intent());
            finish();
        });

    }

    private void initPresenter() {
        // The presenter receives this activity, which SubjectModel uses as its web-service host
        // and lifecycle owner.
        presenter = new SubjectPresenter(this);
    }

    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.subjectList.setLayoutManager(linearLayoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when adapter contents change;
        // the item set here is built once.
        binding.subjectList.setHasFixedSize(true);
        // fixed list of subjects from string resources
        List<Subject> list = new ArrayList<>();
        list.add(new Subject(R.string.sub_perspectives));
        list.add(new Subject(R.string.sub_Opportunities));
        list.add(new Subject(R.string.sub_value_chain));
        list.add(new Subject(R.string.sub_capacities));
        list.add(new Subject(R.string.sub_services));
        list.add(new Subject(R.string.sub_special_economic));
        list.add(new Subject(R.string.sub_technologies));
        list.add(new Subject(R.string.sub_feeds));
        list.add(new Subject(R.string.sub_solutions));
        list.add(new Subject(R.string.sub_environmental));
        list.add(new Subject(R.string.sub_capture));
        list.add(new Subject(R.string.sub_supply));
        list.add(new Subject(R.string.sub_logistics));
        // The adapter keeps this list by reference and shows it in insertion order, so the first
        // entry and the last entry are the rows that get the hidden connector ends.
        adapter = new SubjectAdapter(list, new OnItemClickListener<Subject>() {
            @Override
            public void onClick(Subject data, int position, View view) {

            }
        });
        binding.subjectList.setAdapter(adapter);
    }

    private void getData() {
    }

    @Override
    public void requestDecision(List<Subject> decisionList) {
    }

}
