/*
 * Bottom sheet that lists education levels, hands the one the user taps to a caller-supplied
 * listener, then closes. Once its view exists it creates a presenter, which asks the model for the
 * list. The result comes back through receivedEducations, which builds the RecyclerView and
 * adapter. The adapter's clicks pass through an inner listener so the sheet can dismiss itself
 * after forwarding the choice.
 */
package ir.prirarel.ipf.views.home.profile.dialog.educcation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.prirarel.ipf.ParentActivity;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationVertical;
import ir.prirarel.ipf.databinding.DialogEducationListBinding;
import ir.prirarel.ipf.model.Education;
import ir.prirarel.ipf.views.home.profile.dialog.educcation.adapter.EducationAdapter;
import ir.prirarel.ipf.views.home.profile.dialog.educcation.mvp.EducationBtmSheetIFace;
import ir.prirarel.ipf.views.home.profile.dialog.educcation.mvp.EducationBtmSheetPresenter;

import java.util.List;

public class EducationBtmSheet extends BottomSheetDialogFragment implements EducationBtmSheetIFace {

    /**
     * Must be a ParentActivity, since getData casts it when building the presenter.
     */
    private Activity activity;
    private List<Education> educationList;
    private DialogEducationListBinding binding;
    private EducationBtmSheetPresenter presenter;

    private EducationAdapter adapter;


    private OnSelectEducationListener listener;

    public EducationBtmSheet(Activity activity, OnSelectEducationListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Empty constructor lets the framework recreate the fragment; it leaves activity and listener
     * null.
     */
    public EducationBtmSheet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme2);
        // Recreated by the system, the sheet has lost its activity and listener, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogEducationListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here rather than in onCreate because initList writes into binding, which
        // exists only after onCreateView.
        getData();
    }

    private void getData() {
        presenter = new EducationBtmSheetPresenter((ParentActivity) activity, this);
        presenter.getEducations();
    }

    private void initList(List<Education> educations) {
        this.educationList = educations;
        binding.educationList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.educationList.addItemDecoration(new ItemDecorationVertical(getResources().getDimensionPixelSize(R.dimen.dp_16), getResources().getDimensionPixelSize(R.dimen.dp_22)));
        adapter = new EducationAdapter(educations, new OnSelectEducationListener() {
            @Override
            public void onSelect(Education education) {
                // Forward first, then dismiss, so the caller gets the choice before the sheet is
                // torn down.
                listener.onSelect(education);
                dismiss();

            }
        });
        binding.educationList.setAdapter(adapter);
    }

    @Override
    public void receivedEducations(List<Education> educationList) {
        initList(educationList);
    }

    /**
     * Implemented by whoever opens the sheet; onSelect receives the Education the user tapped.
     */
    public interface OnSelectEducationListener {
        void onSelect(Education education);
    }

}
