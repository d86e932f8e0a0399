/*
 * Builds the home screen as one vertical list of sections, where each Home entry's type picks one
 * of ten nested ViewHolders. getItemViewType turns an entry's type into an int id, and
 * onCreateViewHolder inflates the matching binding for that id. onBindViewHolder casts the holder
 * back and calls its init with the entry. Nine holders host a nested RecyclerView whose adapter,
 * layout manager and decoration are built once per distinct Home object, while the banner holder
 * shows one image. Every callback and the direction flag sit in static fields that the constructor
 * sets and the holders read when a control is tapped.
 */
package ir.prirarel.ipf.views.home.home.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.prirarel.ipf.OnClickListener;
import ir.prirarel.ipf.OnItemClickListener;
import ir.prirarel.ipf.R;
import ir.prirarel.ipf.c_view.ItemDecorationHorizontal;
import ir.prirarel.ipf.c_view.ItemDecorationHorizontalShadow;
import ir.prirarel.ipf.c_view.ItemDecorationVerticalShadow;
import ir.prirarel.ipf.databinding.ItemHomeBannerBinding;
import ir.prirarel.ipf.databinding.ItemHomeContributorBinding;
import ir.prirarel.ipf.databinding.ItemHomeEventBinding;
import ir.prirarel.ipf.databinding.ItemHomeInfoBinding;
import ir.prirarel.ipf.databinding.ItemHomeInstructionBinding;
import ir.prirarel.ipf.databinding.ItemHomeNewsBinding;
import ir.prirarel.ipf.databinding.ItemHomePictureBinding;
import ir.prirarel.ipf.databinding.ItemHomeSessionBinding;
import ir.prirarel.ipf.databinding.ItemHomeSpeakerBinding;
import ir.prirarel.ipf.databinding.ItemHomeVideoBinding;
import ir.prirarel.ipf.model.Banner;
import ir.prirarel.ipf.model.Contributor;
import ir.prirarel.ipf.model.Event;
import ir.prirarel.ipf.model.Home;
import ir.prirarel.ipf.model.HomeType;
import ir.prirarel.ipf.model.Information;
import ir.prirarel.ipf.model.Instruction;
import ir.prirarel.ipf.model.News;
import ir.prirarel.ipf.model.Picture;
import ir.prirarel.ipf.model.Session;
import ir.prirarel.ipf.model.Speaker;
import ir.prirarel.ipf.model.Video;
import ir.prirarel.ipf.utils.LanguageUtils;
import ir.prirarel.ipf.utils.UiUtils;
import ir.prirarel.ipf.views.contributor.adapter.ContributorAdapter;
import ir.prirarel.ipf.views.instruction.adapter.InstructionAdapter;
import ir.prirarel.ipf.views.session.adapter.SessionAdapter;
import ir.prirarel.ipf.views.speakers.adapter.SpeakerAdapter;
import ir.prirarel.ipf.views.video.adapter.VideoAdapter;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so holders come back untyped and onBindViewHolder casts
 * each one to the holder class for its section.
 */
public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids. onCreateViewHolder compares viewType against these constants, but
     * getItemViewType produces ids through HomeType.getValue, so each HomeType value must equal
     * its constant here or the wrong holder, or none, is created.
     */
    private static final int BANNER = 1;
    private static final int CONTRIBUTOR = 2;
    private static final int INSTRUCTION = 3;
    private static final int NEWS = 4;
    private static final int PICTURE = 5;
    private static final int SESSION = 6;
    private static final int VIDEO = 7;
    private static final int EVENT = 8;
    private static final int SPEAKER = 9;
    private static final int INFORMATION = 10;
    /**
     * Listeners are static so the init methods of the static nested holders can reach them.
     * Building another HomeAdapter replaces them for every holder in the process.
     */
    private static OnClickListener moreContributor;
    private static OnClickListener moreInstruction;
    private static OnClickListener moreNews;
    private static OnClickListener morePicture;
    private static OnClickListener moreSession;
    private static OnClickListener moreVideo;
    private static OnClickListener moreSpeaker;
    private static OnItemClickListener<Banner> onBannerListener;
    private static OnItemClickListener<Contributor> onContributorListener;
    private static OnItemClickListener<Information> onInfoListener;
    private static OnItemClickListener<Event> onEventListener;
    private static OnItemClickListener<Instruction> onInstructionListener;
    private static OnItemClickListener<News> onNewsListener;
    private static OnItemClickListener<Picture> onPictureListener;
    private static OnItemClickListener<Session> onSessionListener;
    private static OnItemClickListener<Speaker> onSpeakerListener;
    private static OnItemClickListener<Video> onVideoListener;
    private static OnItemClickListener<Contributor> onUpdateContributor;
    private static OnItemClickListener<Instruction> onUpdateInstruction;
    private static OnItemClickListener<News> onUpdateNews;
    private static OnItemClickListener<Picture> onUpdatePicture;
    private static OnItemClickListener<Session> onUpdateSession;
    private static OnItemClickListener<Video> onUpdateVideo;
    /**
     * Passed to every horizontal decoration. The vertical decorations in the instruction and
     * session holders ask LanguageUtils for the direction instead, so the two sources can
     * disagree.
     */
    private static boolean isLTR;
    /**
     * Holds the caller's list by reference, so the caller changes it and then notifies. It may be
     * null, which getItemCount reports as empty.
     */
    private final List<Home> itemList;
    private final Activity activity;
    private HomeNewsAdapter newsAdapter;

    /**
     * Parameter order differs from field order: moreSpeaker is the fourth OnClickListener, ahead
     * of morePicture, so callers must follow this signature. A null callback is only dereferenced
     * when its control is tapped, because every holder lambda reads the static field at that
     * moment.
     */
    public HomeAdapter(Activity activity, boolean isLTR, List<Home> data,
                       OnClickListener moreContributor, OnClickListener moreInstruction, OnClickListener moreNews,
                       OnClickListener moreSpeaker, OnClickListener morePicture, OnClickListener moreSession, OnClickListener moreVideo,
                       OnItemClickListener<Banner> onBannerListener,
                       OnItemClickListener<Contributor> onContributorListener,
                       OnItemClickListener<Instruction> onInstructionListener,
                       OnItemClickListener<Event> onEventListener,
                       OnItemClickListener<Speaker> onSpeakerListener,
                       OnItemClickListener<Information> onInfoListener,
                       OnItemClickListener<News> onNewsListener,
                       OnItemClickListener<Picture> onPictureListener,
                       OnItemClickListener<Session> onSessionListener,
                       OnItemClickListener<Video> onVideoListener,
                       OnItemClickListener<Contributor> onUpdateContributor,
                       OnItemClickListener<Instruction> onUpdateInstruction,
                       OnItemClickListener<News> onUpdateNews,
                       OnItemClickListener<Picture> onUpdatePicture,
                       OnItemClickListener<Session> onUpdateSession,
                       OnItemClickListener<Video> onUpdateVideo) {

        this.activity = activity;
        HomeAdapter.isLTR = isLTR;
        this.itemList = data;
        HomeAdapter.moreContributor = moreContributor;
        HomeAdapter.moreInstruction = moreInstruction;
        HomeAdapter.moreNews = moreNews;
        HomeAdapter.moreSpeaker = moreSpeaker;
        HomeAdapter.morePicture = morePicture;
        HomeAdapter.moreSession = moreSession;
        HomeAdapter.moreVideo = moreVideo;
        HomeAdapter.onBannerListener = onBannerListener;
        HomeAdapter.onContributorListener = onContributorListener;
        HomeAdapter.onInstructionListener = onInstructionListener;
        HomeAdapter.onNewsListener = onNewsListener;
        HomeAdapter.onEventListener = onEventListener;
        HomeAdapter.onSpeakerListener = onSpeakerListener;
        HomeAdapter.onInfoListener = onInfoListener;
        HomeAdapter.onPictureListener = onPictureListener;
        HomeAdapter.onSessionListener = onSessionListener;
        HomeAdapter.onVideoListener = onVideoListener;
        HomeAdapter.onUpdateContributor = onUpdateContributor;
        HomeAdapter.onUpdateInstruction = onUpdateInstruction;
        HomeAdapter.onUpdateNews = onUpdateNews;
        HomeAdapter.onUpdatePicture = onUpdatePicture;
        HomeAdapter.onUpdateSession = onUpdateSession;
        HomeAdapter.onUpdateVideo = onUpdateVideo;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Nine holders receive the parent's context, which they use for dimensions, sharing and,
        // in the picture and video holders, an Activity cast. The banner holder gets only its
        // binding.
        switch (viewType) {
            case BANNER:
                return new BannerViewHolder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case CONTRIBUTOR:
                return new ContributorViewHolder(parent.getContext(),
                        ItemHomeContributorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case INSTRUCTION:
                return new InstructionViewHolder(parent.getContext(),
                        ItemHomeInstructionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case NEWS:
                return new NewsViewHolder(parent.getContext(),
                        ItemHomeNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case PICTURE:
                return new PictureViewHolder(parent.getContext(),
                        ItemHomePictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case SESSION:
                return new SessionViewHolder(parent.getContext(),
                        ItemHomeSessionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIDEO:
                return new VideoViewHolder(parent.getContext(),
                        ItemHomeVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case EVENT:
                return new EventsViewHolder(parent.getContext(),
                        ItemHomeEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case SPEAKER:
                return new SpeakersViewHolder(parent.getContext(),
                        ItemHomeSpeakerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case INFORMATION:
                return new InfoViewHolder(parent.getContext(),
                        ItemHomeInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Any unknown id, including the 0 that getItemViewType falls back to, gets no holder
            // from this method.
            default:
                return null;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Maps the entry's section type to an int id through HomeType.getValue. Example: a NEWS
        // entry yields HomeType.NEWS.getValue(), which must be 4 to reach the NEWS case in
        // onCreateViewHolder.
        switch (itemList.get(position).getHomeType()) {
            case BANNER:
                return HomeType.BANNER.getValue();
            case CONTRIBUTOR:
                return HomeType.CONTRIBUTOR.getValue();
            case INSTRUCTION:
                return HomeType.INSTRUCTION.getValue();
            case NEWS:
                return HomeType.NEWS.getValue();
            case PICTURE:
                return HomeType.PICTURE.getValue();
            case SESSION:
                return HomeType.SESSION.getValue();
            case VIDEO:
                return HomeType.VIDEO.getValue();

            case EVENT:
                return HomeType.EVENT.getValue();
            case SPEAKER:
                return HomeType.SPEAKER.getValue();
            case INFORMATION:
                return HomeType.INFORMATION.getValue();

        }
        // Reached only when the section type matches none of the ten cases.
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        // Each section binds into the binding that the given holder's constructor stored.
        Home home = itemList.get(listPosition);
        // A null entry skips binding, so a reused holder keeps whatever it showed last.
        if (home != null) {

            // RecyclerView only hands back a holder that was created for the view type
            // getItemViewType reported at this position, so each cast below matches its case.
            switch (home.getHomeType()) {

                case BANNER:
                    ((BannerViewHolder) holder).init(home);
                    break;

                case CONTRIBUTOR:
                    ((ContributorViewHolder) holder).init(home);
                    break;

                case INSTRUCTION:
                    ((InstructionViewHolder) holder).init(home);
                    break;

                case NEWS:
                    ((NewsViewHolder) holder).init(home);
                    break;

                case PICTURE:
                    ((PictureViewHolder) holder).init(home);
                    break;

                case SESSION:
                    ((SessionViewHolder) holder).init(home);
                    break;

                case VIDEO:
                    ((VideoViewHolder) holder).init(home);
                    break;

                case EVENT:
                    ((EventsViewHolder) holder).init(home);
                    break;

                case SPEAKER:
                    ((SpeakersViewHolder) holder).init(home);
                    break;

                case INFORMATION:
                    ((InfoViewHolder) holder).init(home);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (itemList != null) {
            return itemList.size();
        }

        return 0;
    }

    /**
     * Holder for the single-image section. Unlike the other holders it keeps no item, so it
     * reloads the image and resets the click listener on every bind.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeBannerBinding binding;

        public BannerViewHolder(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void init(Home item) {
            // Glide loads the banner's link into the image, showing the banner placeholder
            // drawable while loading and if the load fails.
            Glide.with(binding.getRoot().getContext())
                    .load(item.getBanner().getLink())
                    .apply(RequestOptions.fitCenterTransform())
                    .error(R.drawable.place_holder_banner)
                    .placeholder(R.drawable.place_holder_banner)
                    .centerCrop()
                    .into(binding.imgBanner);

            // Position is always 0, since this section holds a single banner.
            binding.imgBanner.setOnClickListener(view -> onBannerListener.onClick(item.getBanner(), 0, view));

        }

    }

    /**
     * Horizontal contributor list whose items can be opened, liked, bookmarked and shared; a like
     * or bookmark redraws just the tapped row.
     */
    public static class ContributorViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeContributorBinding binding;
        /**
         * The parent RecyclerView's context, used for dimension lookups and for sharing.
         */
        private Context context;
        private ContributorAdapter contributorAdapter;
        /**
         * The Home last bound here. init compares it by reference, so an equal but different
         * object still triggers a full rebuild.
         */
        private Home item;

        public ContributorViewHolder(Context context, ItemHomeContributorBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {
            // Set on every bind, outside the rebuild check; the lambda reads the static
            // moreContributor when tapped, not when set.
            binding.showMore.setOnClickListener(v -> moreContributor.onClick());

            // Decoration, layout manager and adapter are attached only when the holder gets another
            // section; the previous section's decoration is removed first, so rebinds never stack
            // decorations. Rebinding the same section keeps its adapter.
            if (this.item != item) {
                // Index 0 is this holder's own decoration, because each rebuild removes one and
                // adds one, so the list never holds more than one. On the first bind item is null
                // and nothing is removed.
                if (this.item != null) binding.contributorList.removeItemDecorationAt(0);
                this.item = item;

                // The decoration receives three dimension resources converted to pixels, the list
                // size at build time and the shared direction flag.
                binding.contributorList.addItemDecoration(new ItemDecorationHorizontalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getContributorList().size(), isLTR, context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                binding.contributorList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Callbacks passed in order: open, toggle like, toggle bookmark, share, followed
                // by a true flag that goes straight to ContributorAdapter.
                contributorAdapter = new ContributorAdapter(item.getContributorList(),

                        (data, pos, view) -> onContributorListener.onClick(data, pos, view),

                        (data, pos, view) -> {
                            // Flips the flag on the shared model object before reporting it, so
                            // onUpdateContributor sees the new state: a liked contributor arrives
                            // with isLike false.
                            if (data.isLike())
                                data.setLike(false);
                            else data.setLike(true);
                            onUpdateContributor.onClick(data, pos, view);
                            // contributorAdapter is read when the click happens, so it always
                            // refers to the adapter from the latest rebuild; only the tapped row
                            // is redrawn.
                            contributorAdapter.notifyItemChanged(pos);
                        },

                        (data, pos, view) -> {
                            // Same flip for the bookmark flag. Both toggles report through
                            // onUpdateContributor, so the kind of change is visible only through
                            // the model's flags.
                            if (data.isBookmark())
                                data.setBookmark(false);
                            else data.setBookmark(true);
                            onUpdateContributor.onClick(data, pos, view);
                            contributorAdapter.notifyItemChanged(pos);
                        },

                        new OnItemClickListener<Contributor>() {
                            @Override
                            public void onClick(Contributor data, int position, View v) {
                                // Shares the contributor's link through UiUtils using the holder's
                                // context.
                                UiUtils.shareLink(context, data.getLink());
                            }
                        }, true);
                binding.contributorList.setAdapter(contributorAdapter);
            }
        }
    }


    /**
     * Vertical instruction list with the same open, like, bookmark and share flow as the
     * contributor holder.
     */
    public static class InstructionViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeInstructionBinding binding;
        private Context context;
        private InstructionAdapter instructionAdapter;
        private Home item;


        public InstructionViewHolder(Context context, ItemHomeInstructionBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {
            // Re-attached on every bind and resolved from the static field when tapped.
            binding.showMore.setOnClickListener(v -> moreInstruction.onClick());

            // Same reference check and decoration swap as the contributor holder; here the layout
            // manager is set before the decoration is added.
            if (this.item != item) {
                if (this.item != null) binding.instructionList.removeItemDecorationAt(0);
                this.item = item;
                binding.instructionList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // This vertical decoration takes no item count, and its direction comes from
                // LanguageUtils for this context rather than from the adapter's isLTR.
                binding.instructionList.addItemDecoration(new ItemDecorationVerticalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_16), context.getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(context), context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                instructionAdapter = new InstructionAdapter(item.getInstructionList(),

                        (data, pos, view) -> onInstructionListener.onClick(data, pos, view),

                        (data, pos, view) -> {
                            // Flip the like flag, report it through onUpdateInstruction, then
                            // redraw only that row.
                            if (data.isLike())
                                data.setLike(false);
                            else data.setLike(true);
                            onUpdateInstruction.onClick(data, pos, view);
                            instructionAdapter.notifyItemChanged(pos);
                        },

                        (data, pos, view) -> {
                            // Bookmark toggle reported through the same onUpdateInstruction
                            // callback as likes.
                            if (data.isBookmark())
                                data.setBookmark(false);
                            else data.setBookmark(true);
                            onUpdateInstruction.onClick(data, pos, view);
                            instructionAdapter.notifyItemChanged(pos);
                        },

                        new OnItemClickListener<Instruction>() {
                            @Override
                            public void onClick(Instruction data, int position, View v) {
                                // Shares the instruction's link.
                                UiUtils.shareLink(context, data.getLink());
                            }
                        });

                binding.instructionList.setAdapter(instructionAdapter);
            }
        }
    }


    /**
     * Horizontal news list backed by HomeNewsAdapter, which this holder creates and keeps.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeNewsBinding binding;
        private Context context;
        private HomeNewsAdapter newsAdapter;
        private Home item;

        public NewsViewHolder(Context context, ItemHomeNewsBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {
            // Re-attached on every bind; moreNews is looked up when tapped.
            binding.showMore.setOnClickListener(v -> moreNews.onClick());

            // Rebuilds only when a different Home object arrives, replacing the one decoration
            // this holder added.
            if (this.item != item) {
                if (this.item != null) binding.newsList.removeItemDecorationAt(0);
                this.item = item;

                // Plain horizontal decoration: unlike the contributor, picture and video sections
                // it gets no extra shadow offset, only two offsets, the item count and the
                // direction flag.
                binding.newsList.addItemDecoration(new ItemDecorationHorizontal(context.getResources().getDimensionPixelOffset(R.dimen.dp_32), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getNewsList().size(), isLTR));
                binding.newsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                newsAdapter = new HomeNewsAdapter(item.getNewsList(),

                        (data, pos, view) -> onNewsListener.onClick(data, pos, view),

                        (data, pos, view) -> {
                            // Flip the like flag, report through onUpdateNews, then redraw the
                            // row.
                            if (data.isLike())
                                data.setLike(false);
                            else data.setLike(true);
                            onUpdateNews.onClick(data, pos, view);
                            newsAdapter.notifyItemChanged(pos);
                        },

                        (data, pos, view) -> {
                            // Bookmark toggle, reported through the same onUpdateNews callback.
                            if (data.isBookmark())
                                data.setBookmark(false);
                            else data.setBookmark(true);
                            onUpdateNews.onClick(data, pos, view);
                            newsAdapter.notifyItemChanged(pos);
                        },

                        new OnItemClickListener<News>() {
                            @Override
                            public void onClick(News data, int position, View v) {
                                // Shares the news item's link.
                                UiUtils.shareLink(context, data.getLink());
                            }
                        }, true);
                binding.newsList.setAdapter(newsAdapter);
            }
        }

    }

    /**
     * Horizontal event list. It has no show-more control, and tapping an event only opens it.
     */
    public static class EventsViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeEventBinding binding;
        private Context context;
        private EventAdapter eventAdapter;
        private Home item;

        public EventsViewHolder(Context context, ItemHomeEventBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {

            // Same reference check as the other list holders; with no show-more listener, a rebind
            // of the same Home does nothing.
            if (this.item != item) {
                if (this.item != null) binding.eventsList.removeItemDecorationAt(0);
                this.item = item;

                // Horizontal decoration built with the list size at build time and the shared
                // direction flag.
                binding.eventsList.addItemDecoration(new ItemDecorationHorizontal(context.getResources().getDimensionPixelOffset(R.dimen.dp_32), context.getResources().getDimensionPixelOffset(R.dimen.dp_8), item.getEventList().size(), isLTR));
                binding.eventsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                // Besides the open callback, the adapter receives
                // UiUtils.getHeightGridItem(context, 3), computed once per rebuild.
                eventAdapter = new EventAdapter(item.getEventList(),
                        (data, pos, view) -> onEventListener.onClick(data, pos, view), UiUtils.getHeightGridItem(context, 3));

                binding.eventsList.setAdapter(eventAdapter);
            }
        }
    }

    /**
     * Horizontal speaker list. Tapping a speaker only opens it, with no like, bookmark or share
     * actions.
     */
    public static class SpeakersViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeSpeakerBinding binding;
        private Context context;
        private SpeakerAdapter speakerAdapter;
        private Home item;

        public SpeakersViewHolder(Context context, ItemHomeSpeakerBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {

            // Set on every bind; moreSpeaker is read when tapped.
            binding.showMore.setOnClickListener(v -> moreSpeaker.onClick());

            if (this.item != item) {
                if (this.item != null) binding.speakerList.removeItemDecorationAt(0);
                this.item = item;

                // Horizontal decoration using the speaker count at build time.
                binding.speakerList.addItemDecoration(new ItemDecorationHorizontal(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_8), item.getSpeakerList().size(), isLTR));
                binding.speakerList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                // SpeakerAdapter gets only the open callback, forwarded to the static
                // onSpeakerListener.
                speakerAdapter = new SpeakerAdapter(item.getSpeakerList(),
                        (data, pos, view) -> onSpeakerListener.onClick(data, pos, view));

                binding.speakerList.setAdapter(speakerAdapter);
            }
        }
    }


    /**
     * Horizontal info list whose tap handler moves a selection flag between items before reporting
     * the tap.
     */
    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeInfoBinding binding;
        private Context context;
        private InfoAdapter infoAdapter;
        private Home item;

        public InfoViewHolder(Context context, ItemHomeInfoBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {

            // Rebuilds only for a new Home object. There is no show-more control here, so repeat
            // binds of the same entry change nothing.
            if (this.item != item) {
                if (this.item != null) binding.infoList.removeItemDecorationAt(0);
                this.item = item;

                // Horizontal decoration using the info count at build time and the shared
                // direction flag.
                binding.infoList.addItemDecoration(new ItemDecorationHorizontal(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getInfoList().size(), isLTR));
                binding.infoList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                // The handler works on item.getInfoList(), the same list the adapter shows, so
                // flag changes appear once the affected rows are redrawn.
                infoAdapter = new InfoAdapter(item.getInfoList(),
                        (data, pos, view) -> {

                            // single selection: clear the previously selected item
                            for (int i = 0; i < item.getInfoList().size(); i++) {
                                // Stops at the first other selected item, so it clears at most
                                // one. Example: with item 1 selected, tapping item 3 clears item 1
                                // and redraws row 1; the next block then selects item 3 and
                                // redraws row 3.
                                if (i != pos && item.getInfoList().get(i).isSelect()) {
                                    item.getInfoList().get(i).setSelect(false);
                                    infoAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }

                            // Tapping the item that is already selected leaves it selected and
                            // redraws nothing.
                            if (!data.isSelect()) {
                                data.setSelect(true);
                                infoAdapter.notifyItemChanged(pos);
                            }

                            // Runs on every tap, including repeat taps on the selected item, after
                            // the selection flags are updated.
                            onInfoListener.onClick(data, pos, view);

                        }, UiUtils.getHeightGridItem(context, 3));

                binding.infoList.setAdapter(infoAdapter);
            }
        }
    }


    /**
     * Horizontal picture list with open, like, bookmark, share and download actions.
     */
    public static class PictureViewHolder extends RecyclerView.ViewHolder {

        private ItemHomePictureBinding binding;
        private Context context;
        private HomePictureAdapter pictureAdapter;
        private Home item;

        public PictureViewHolder(Context context, ItemHomePictureBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {
            // Re-attached on every bind; morePicture is read when tapped.
            binding.showMore.setOnClickListener(v -> morePicture.onClick());
            // Same reference check and single-decoration swap as the other list holders.
            if (this.item != item) {
                if (this.item != null) binding.pictureList.removeItemDecorationAt(0);
                this.item = item;

                // Shadow decoration with the extra pixel offset, as used in the contributor and
                // video sections.
                binding.pictureList.addItemDecoration(new ItemDecorationHorizontalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getPictureList().size(), isLTR, context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                binding.pictureList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                // Five callbacks (open, like, bookmark, share, download), then a true flag passed
                // through to HomePictureAdapter.
                pictureAdapter = new HomePictureAdapter(item.getPictureList(),

                        (data, pos, view) -> onPictureListener.onClick(data, pos, view),

                        (data, pos, view) -> {
                            // Flip the like flag, report through onUpdatePicture, then redraw only
                            // that row.
                            if (data.isLike())
                                data.setLike(false);
                            else data.setLike(true);
                            onUpdatePicture.onClick(data, pos, view);
                            pictureAdapter.notifyItemChanged(pos);
                        },

                        (data, pos, view) -> {
                            // Bookmark toggle, reported through the same onUpdatePicture callback.
                            if (data.isBookmark())
                                data.setBookmark(false);
                            else data.setBookmark(true);
                            onUpdatePicture.onClick(data, pos, view);
                            pictureAdapter.notifyItemChanged(pos);
                        },

                        new OnItemClickListener<Picture>() {
                            @Override
                            public void onClick(Picture data, int position, View v) {
                                // Shares the picture's link, not its image URL.
                                UiUtils.shareLink(context, data.getLink());
                            }
                        },

                        new OnItemClickListener<Picture>() {
                            @Override
                            public void onClick(Picture data, int position, View v) {
                                // Downloads from the image URL. The cast requires the holder's
                                // context, taken from the parent view, to be an Activity.
                                UiUtils.openLinkDownload((Activity) context, data.getImageUrl());
                            }
                        }, true);

                binding.pictureList.setAdapter(pictureAdapter);
            }
        }
    }

    /**
     * Vertical session list with the same open, like, bookmark and share flow as the instruction
     * holder.
     */
    public static class SessionViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeSessionBinding binding;
        private Context context;
        private SessionAdapter sessionAdapter;
        private Home item;

        public SessionViewHolder(Context context, ItemHomeSessionBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {
            // Re-attached on every bind; moreSession is read when tapped.
            binding.showMore.setOnClickListener(v -> moreSession.onClick());
            // Rebuilds only when a different Home object arrives.
            if (this.item != item) {
                if (this.item != null) binding.sessionList.removeItemDecorationAt(0);
                this.item = item;
                // The layout manager is set before the decoration, as in the instruction holder.
                binding.sessionList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Direction comes from LanguageUtils for this context, not from the shared isLTR
                // flag.
                binding.sessionList.addItemDecoration(new ItemDecorationVerticalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_16), context.getResources().getDimensionPixelOffset(R.dimen.dp_32), LanguageUtils.getInstance().isLTR(context), context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                // SessionAdapter gets four callbacks and, unlike the contributor, news, picture
                // and video adapters, no trailing flag.
                sessionAdapter = new SessionAdapter(item.getSessionList(),

                        (data, pos, view) -> onSessionListener.onClick(data, pos, view),

                        (data, pos, view) -> {
                            // Flip the like flag, report through onUpdateSession, then redraw that
                            // row.
                            if (data.isLike())
                                data.setLike(false);
                            else data.setLike(true);
                            onUpdateSession.onClick(data, pos, view);
                            sessionAdapter.notifyItemChanged(pos);
                        },

                        (data, pos, view) -> {
                            // Bookmark toggle, reported through the same onUpdateSession callback.
                            if (data.isBookmark())
                                data.setBookmark(false);
                            else data.setBookmark(true);
                            onUpdateSession.onClick(data, pos, view);
                            sessionAdapter.notifyItemChanged(pos);
                        },

                        new OnItemClickListener<Session>() {
                            @Override
                            public void onClick(Session data, int position, View v) {
                                UiUtils.shareLink(context, data.getLink());
                            }
                        });
                binding.sessionList.setAdapter(sessionAdapter);

            }
        }
    }

    /**
     * Horizontal video list with open, like, bookmark, share and download actions.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        private ItemHomeVideoBinding binding;
        private Context context;
        private VideoAdapter videoAdapter;
        private Home item;

        public VideoViewHolder(Context context, ItemHomeVideoBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;

        }

        private void init(Home item) {

            // Set on every bind; moreVideo is resolved when tapped.
            binding.showMore.setOnClickListener(v -> moreVideo.onClick());

            // Same reference check and decoration swap as the other list holders.
            if (this.item != item) {
                if (this.item != null) binding.videoList.removeItemDecorationAt(0);
                this.item = item;

                // Shadow decoration that receives the video count at build time.
                binding.videoList.addItemDecoration(new ItemDecorationHorizontalShadow(context.getResources().getDimensionPixelOffset(R.dimen.dp_22), context.getResources().getDimensionPixelOffset(R.dimen.dp_16), item.getVideoList().size(), isLTR, context.getResources().getDimensionPixelOffset(R.dimen.dp_8)));
                binding.videoList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
                // Five callbacks, then a true flag passed through to VideoAdapter.
                videoAdapter = new VideoAdapter(item.getVideoList(),

                        (data, pos, view) -> onVideoListener.onClick(data, pos, view),

                        (data, pos, view) -> {
                            // Flip the like flag, report through onUpdateVideo, then redraw only
                            // the tapped row.
                            if (data.isLike())
                                data.setLike(false);
                            else data.setLike(true);
                            onUpdateVideo.onClick(data, pos, view);
                            videoAdapter.notifyItemChanged(pos);
                        },

                        (data, pos, view) -> {
                            // Bookmark toggle, reported through the same onUpdateVideo callback.
                            if (data.isBookmark())
                                data.setBookmark(false);
                            else data.setBookmark(true);
                            onUpdateVideo.onClick(data, pos, view);
                            videoAdapter.notifyItemChanged(pos);
                        },

                        new OnItemClickListener<Video>() {
                            @Override
                            public void onClick(Video data, int position, View v) {
                                // Sharing uses the video file URL, so share and download both
                                // point at the same address.
                                UiUtils.shareLink(context, data.getVideoFileUrl());
                            }
                        },
                        new OnItemClickListener<Video>() {
                            @Override
                            public void onClick(Video data, int position, View v) {
                                // Same Activity cast as the picture download: the parent's context
                                // must be an Activity.
                                UiUtils.openLinkDownload((Activity) context, data.getVideoFileUrl());

                            }
                        }

                        , true);
                binding.videoList.setAdapter(videoAdapter);
            }
        }
    }
}
