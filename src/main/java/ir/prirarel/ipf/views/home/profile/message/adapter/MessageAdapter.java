/*
 * Shows a chat conversation in a RecyclerView, picking one of two row layouts per message from its
 * sender flag. getItemViewType maps each message to a layout code, onCreateViewHolder inflates the
 * matching binding and records the parent's Context, and onBindViewHolder casts the holder back
 * and fills it. Received rows are also given the message before them, so their avatar block can be
 * shown or hidden depending on that earlier message. Both row types size their text bubble through
 * setWidth, which measures the layout before the text is shown.
 */
package ir.prirarel.ipf.views.home.profile.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ir.prirarel.ipf.R;
import ir.prirarel.ipf.databinding.ItemMsgReceiveBinding;
import ir.prirarel.ipf.databinding.ItemMsgSendBinding;
import ir.prirarel.ipf.model.Message;
import ir.prirarel.ipf.utils.UiUtils;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked when creating and binding rows; a
     * true isSender gives 0, anything else 1.
     */
    private static final int LAYOUT_SEND = 0;
    private static final int LAYOUT_RECEIVE = 1;

    /**
     * Set on every onCreateViewHolder call and read by ViewHolderReceive for Glide, so it is
     * filled before any row is bound; all holders share it.
     */
    private Context context;
    private List<Message> dataList;
    private int members;
    private int status;


    public MessageAdapter(List<Message> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).isSender()) {
            return LAYOUT_SEND;
        } else {
            return LAYOUT_RECEIVE;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == LAYOUT_SEND) {
            return new ViewHolderSend(ItemMsgSendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ViewHolderReceive(ItemMsgReceiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Message item = dataList.get(position);
        if (holder.getItemViewType() == LAYOUT_SEND) {
            ViewHolderSend viewHolderSend = (ViewHolderSend) holder;
            viewHolderSend.initData(item);
        } else {
            ViewHolderReceive viewHolderReceive = (ViewHolderReceive) holder;
            // Position 0 has no earlier message, so null is passed, which makes initData always
            // show the avatar block on the first row.
            if (position > 0) {
                viewHolderReceive.initData(item, dataList.get(position - 1));
            } else {
                viewHolderReceive.initData(item, null);
            }
        }
    }

    public class ViewHolderSend extends RecyclerView.ViewHolder {
        private final ItemMsgSendBinding binding;

        public ViewHolderSend(@NonNull ItemMsgSendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void initData(Message item) {
            String msg = setWidth(binding.mainLayer, binding.txtMsg, item.getMessage());
            binding.txtMsg.setText(UiUtils.convertNum(binding.getRoot().getContext(), msg));
        }
    }

    public class ViewHolderReceive extends RecyclerView.ViewHolder {
        private final ItemMsgReceiveBinding binding;

        public ViewHolderReceive(@NonNull ItemMsgReceiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void initData(Message item, Message lastMsg) {
            // The avatar block shows when there is no earlier message or when getProfileImage,
            // given that message, returns a non-empty string; an empty result uses GONE so the
            // block takes no space.
            if (lastMsg == null || !item.getProfileImage(lastMsg).equals("")) {
                binding.lnImg.setVisibility(View.VISIBLE);
            } else {
                binding.lnImg.setVisibility(View.GONE);
            }
            binding.txtTime.setText(UiUtils.convertNum(binding.getRoot().getContext(), item.getTime()));
            // setWidth has already set the text once while measuring; the padded string it returns
            // is set again here.
            String msg = setWidth(binding.mainLayer, binding.txtMsg, item.getMessage());
            binding.txtMsg.setText(UiUtils.convertNum(binding.getRoot().getContext(), msg));
            // Glide shows logo_profile while loading and if the avatar fails, and center-crops the
            // image into the view.
            Glide.with(context)
                    .load(item.getAvatar())
                    .placeholder(R.drawable.logo_profile)
                    .error(R.drawable.logo_profile)
                    .centerCrop()
                    .into(binding.imgProfile);
        }
    }

    // Stretches short messages to the layer width and pads them with trailing spaces
    public String setWidth(LinearLayout mainLayer, TextView txtMsg, String msg) {
        // The container is measured first; its measured width is the cap the text width is
        // compared with.
        mainLayer.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int maxW = mainLayer.getMeasuredWidth();
        txtMsg.setText(UiUtils.convertNum(txtMsg.getContext(), msg));
        txtMsg.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Example: with maxW 600, text measuring 700 switches to MATCH_PARENT and stays unpadded,
        // while text measuring 250 gets a fixed width of 600 and five trailing spaces.
        if (txtMsg.getMeasuredWidth() >= maxW) {
            txtMsg.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Long text fills its parent.
            txtMsg.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            txtMsg.measure(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            txtMsg.getLayoutParams().width = maxW;
            msg += "     ";
        }
        return msg;
    }
}
