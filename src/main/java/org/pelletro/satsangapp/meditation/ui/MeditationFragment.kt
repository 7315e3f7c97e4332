/*
 * Builds a meditation home screen made of many horizontal lists. Each list starts as a shimmer
 * placeholder and is later filled from its own request. onCreateView binds every view field, and
 * onViewCreated then configures the lists, wires the click listeners and starts one load per
 * section. Each load fills a LiveData that is observed with a MeditationResultHandler carrying its
 * own number. setSectionVisibility takes a section key and an item count, ends that section's
 * placeholder and shows or hides the section. The adapters are created with the fragment, so they
 * outlive each view. A local broadcast receiver stays registered from onCreate to onDestroy.
 */
package org.pelletro.satsangapp.meditation.ui

import adapters.FeaturedAdapter
import adapters.MediaAdapter
import android.app.ProgressDialog
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import api.ApiResultCallback
import cards.CardAdapter
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import decoration.SpacingItemDecoration
import dhuns.DhunsResultCallback
import easydhyan.EasyDhyanViewModel
import featured.FeaturedViewModel
import guided.GuidedResultCallback
import instrumentals.InstrumentalsViewModel
import instrumentals.PostDataCallback
import instrumentals.PostListCallback
import instrumentals.PostPageCallback
import instrumentals.PostResultCallback
import interestingreads.InterestingReadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mansipuja.MansiPujaViewModel
import meditation.MeditationAudioListener
import meditation.MeditationCategoryListener
import meditation.MeditationChipClickListener
import meditation.MeditationClickListener
import meditation.MeditationItemListener
import meditation.MeditationMediaListener
import meditation.MeditationPlayListener
import meditation.MeditationResultHandler
import meditation.MeditationVideoListener
import meditation.MeditationViewModel
import meditation.RecentlyPlayedReceiver
import meditationapi.MeditationApiClient
import meditationapi.MeditationApiService
import meditationapi.MeditationRepository
import murtitypes.MurtiTypesViewModel
import observers.FunctionObserver
import app.audio.util.EncryptionUtil
import org.pelletro.satsangapp.app.MasterApp
import org.pelletro.satsangapp.utility.common.model.meditation.InterestingReadsData
import recentlyplayed.RecentlyPlayedViewModel
import repository.MediaRepository
import trending.TrendingViewModel
import util.TypesCache

/**
 * All views, view models and adapters are held in fields. The fragment itself is handed to every
 * listener object, so those listeners act back on these fields.
 */
class MeditationFragment : Fragment() {
    /**
     * Lists are assigned in onCreateView and cleared of adapters in onDestroyView. Reading one
     * before onCreateView has run throws UninitializedPropertyAccessException. After onDestroyView
     * the field still points at the old view until the next onCreateView replaces it.
     */
    lateinit var rvMurtiTypes: ShimmerRecyclerView
    lateinit var rvMansiPuja: ShimmerRecyclerView
    lateinit var rvMeditationTypesVideo: ShimmerRecyclerView
    lateinit var rvInstrumentalsAudio: ShimmerRecyclerView
    lateinit var rvMeditationTypesAudio: ShimmerRecyclerView
    lateinit var rvDhuns: ShimmerRecyclerView
    lateinit var rvInstrumentalsVideo: ShimmerRecyclerView
    lateinit var rvGuidedMeditationAudio: ShimmerRecyclerView
    lateinit var rvFeatured: ShimmerRecyclerView
    lateinit var rvRecentlyPlayed: ShimmerRecyclerView
    lateinit var rvTrending: ShimmerRecyclerView
    lateinit var rvMeditationTalks: ShimmerRecyclerView
    lateinit var rvMeditationCharitro: ShimmerRecyclerView
    lateinit var rvEasyDhyan: ShimmerRecyclerView

    /**
     * Most sections have a title label, a count label and an icon. Each of these gets its own
     * click listener in onViewCreated, and setSectionVisibility shows or hides it together with
     * its list.
     */
    lateinit var tvMurtiTypes: MaterialTextView
    lateinit var tvCountMurtiTypes: MaterialTextView
    lateinit var tvTrending: MaterialTextView
    lateinit var tvRecentlyPlayed: MaterialTextView
    lateinit var tvMansiPuja: MaterialTextView
    lateinit var tvCountMansiPuja: MaterialTextView
    lateinit var tvInstrumentalsAudio: MaterialTextView
    lateinit var tvCountInstrumentalsAudio: MaterialTextView
    lateinit var tvDhuns: MaterialTextView
    lateinit var tvCountDhuns: MaterialTextView
    lateinit var tvInstrumentalsVideo: MaterialTextView
    lateinit var tvCountInstrumentalsVideo: MaterialTextView
    lateinit var tvGuidedMeditationAudio: MaterialTextView
    lateinit var tvCountGuidedMeditationAudio: MaterialTextView
    lateinit var tvMeditationTalks: MaterialTextView
    lateinit var tvCountMeditationTalks: MaterialTextView
    lateinit var tvMeditationCharitro: MaterialTextView
    lateinit var tvCountMeditationCharitro: MaterialTextView
    lateinit var tvEasyDhyan: MaterialTextView
    lateinit var tvCountEasyDhyan: MaterialTextView
    lateinit var tvInterestingReads: MaterialTextView
    lateinit var interestingReadsCountLabel: MaterialTextView
    lateinit var featuredCountLabel: MaterialTextView
    lateinit var tvFeatured: MaterialTextView
    lateinit var tvMeditationTypesVideo: MaterialTextView
    lateinit var tvMeditationTypesAudio: MaterialTextView
    /**
     * Parent of the interest chips built by addInterestingReadChip; they are added to it one by
     * one on the main thread.
     */
    lateinit var cgInterestingReads: ChipGroup
    lateinit var interestingReadsPager: ViewPager2
    lateinit var loadingProgress: ProgressBar

    /**
     * Section icons. Each one shares a section with the matching label pair and is hidden or shown
     * with it.
     */
    lateinit var ivMurtiTypes: AppCompatImageView
    lateinit var ivMansiPuja: AppCompatImageView
    lateinit var ivInstrumentalsAudio: AppCompatImageView
    lateinit var ivDhuns: AppCompatImageView
    lateinit var ivInstrumentalsVideo: AppCompatImageView
    lateinit var ivGuidedMeditationAudio: AppCompatImageView
    lateinit var ivMeditationTalks: AppCompatImageView
    lateinit var ivMeditationCharitro: AppCompatImageView
    lateinit var ivEasyDhyan: AppCompatImageView

    /**
     * Assigned in onViewCreated through ViewModelProvider(this), so each model is scoped to the
     * fragment and survives view re-creation for as long as the fragment lives.
     */
    lateinit var meditationViewModel: MeditationViewModel
    lateinit var murtiTypesViewModel: MurtiTypesViewModel
    lateinit var mansiPujaViewModel: MansiPujaViewModel
    lateinit var instrumentalsViewModel: InstrumentalsViewModel
    lateinit var trendingViewModel: TrendingViewModel
    lateinit var interestingReadsViewModel: InterestingReadsViewModel
    lateinit var featuredViewModel: FeaturedViewModel
    lateinit var recentlyPlayedViewModel: RecentlyPlayedViewModel
    lateinit var easyDhyanViewModel: EasyDhyanViewModel
    /**
     * Nullable so that onDestroy unregisters only a receiver that onCreate actually registered.
     */
    var recentlyPlayedReceiver: RecentlyPlayedReceiver? = null

    /**
     * Created on first access, not at construction. requireContext throws if the fragment is not
     * attached when that first access happens, and later accesses reuse the same dialog.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog(requireContext()) }

    /**
     * Adapters are built in field initializers, before any view exists, and live as long as the
     * fragment. They are reattached to each new view. The same listener class appears with
     * different numbers, such as MeditationItemListener with 2, 1 and 0, so the number tells those
     * uses apart.
     */
    val murtiTypesAdapter = CardAdapter(MeditationCategoryListener(this))
    val featuredAdapter = FeaturedAdapter(MeditationPlayListener(this), 0)
    val recentlyPlayedAdapter = MediaAdapter(MeditationItemListener(this, 2))
    val trendingAdapter = MediaAdapter(MeditationMediaListener(this, 2))
    val mansiPujaAdapter = CardAdapter(MeditationItemListener(this, 1))
    val meditationTypesAudioAdapter = MediaAdapter("audio", MeditationAudioListener(this))
    val meditationTypesVideoAdapter = MediaAdapter("video", MeditationVideoListener(this))
    /**
     * Every entry becomes an unchecked chip each time the view is created, so the chips are
     * rebuilt from this list after view re-creation.
     */
    var interestingReadsList: ArrayList<InterestingReadsData> = ArrayList()
    val instrumentalsAudioAdapter = CardAdapter(MeditationVideoListener(this))
    var selectedCategories: ArrayList<String> = ArrayList()
    val dhunsAdapter = CardAdapter(MeditationItemListener(this, 0))
    val instrumentalsVideoAdapter = MediaAdapter(MeditationAudioListener(this))
    var pendingReads: List<String> = ArrayList()
    val guidedAudioAdapter = MediaAdapter(null, MeditationCategoryListener(this))
    var pendingTags: List<String> = ArrayList()
    val meditationTalksAdapter = MediaAdapter(MeditationPlayListener(this))
    var selectedTags: List<String> = ArrayList()
    val meditationCharitroAdapter = MediaAdapter(MeditationMediaListener(this, 1))
    val easyDhyanAdapter = MediaAdapter(MeditationMediaListener(this, 0))

    /**
     * Registration is paired with the unregister call in onDestroy rather than with the view
     * callbacks. The receiver therefore keeps listening while the view is destroyed, for example
     * on the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val receiver = RecentlyPlayedReceiver()
        recentlyPlayedReceiver = receiver
        // LocalBroadcastManager delivers only broadcasts sent inside this process. The same
        // application context must be used here and in onDestroy so that both calls reach the same
        // manager instance.
        LocalBroadcastManager.getInstance(MasterApp.getContext()).registerReceiver(
            receiver,
            IntentFilter("recently_played_navigation")
        )
    }

    /**
     * Inflates the layout and binds every lateinit view field. This has to finish before
     * onViewCreated, which reads all of these fields without checks.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container. Attaching it here as well would add it twice.
        val root =
            inflater.inflate(
                org.pelletro.satsangapp.meditation.R.layout.fragment_meditation,
                container,
                false
            )
        // Lists are bound first, then the label, count and icon of each section. Trending and
        // recently played have only a title label, with no count label or icon.
        rvMurtiTypes =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.murti_types_recyclerview)
        rvMansiPuja =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.mansi_puja_recyclerview)
        rvMeditationTypesVideo =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_types_recyclerview_video)
        rvInstrumentalsAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_audio_recyclerview)
        rvMeditationTypesAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_types_recyclerview_audio)
        rvDhuns =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.dhuns_recyclerview)
        rvInstrumentalsVideo =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_video_recyclerview)
        rvGuidedMeditationAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.guided_meditation_audio_recyclerview)
        rvFeatured =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.featured_recyclerview)
        rvRecentlyPlayed =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.recently_played_recyclerview)
        rvTrending =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.trending_recyclerview)
        rvMeditationTalks =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_talks_recyclerview)
        rvMeditationCharitro =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_charitro_recyclerview)
        rvEasyDhyan =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.easy_dhyan_recyclerview)

        tvMurtiTypes =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.murti_types_label)
        tvCountMurtiTypes =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.murti_types_count_label)
        ivMurtiTypes =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.murti_types_icon)
        tvTrending =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.trending_label)
        tvRecentlyPlayed =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.recently_played_label)
        tvMansiPuja =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.mansi_puja_label)
        tvCountMansiPuja =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.mansi_puja_count_label)
        ivMansiPuja =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.mansi_puja_icon)
        tvInstrumentalsAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_audio_label)
        tvCountInstrumentalsAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_audio_count_label)
        ivInstrumentalsAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_audio_icon)
        tvDhuns =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.dhuns_label)
        tvCountDhuns =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.dhuns_count_label)
        ivDhuns = root.findViewById(org.pelletro.satsangapp.meditation.R.id.dhuns_icon)
        tvInstrumentalsVideo =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_video_label)
        tvCountInstrumentalsVideo =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_video_count_label)
        ivInstrumentalsVideo =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.instrumentals_video_icon)
        tvGuidedMeditationAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.guided_meditation_audio_label)
        tvCountGuidedMeditationAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.guided_meditation_audio_count_label)
        ivGuidedMeditationAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.guided_meditation_audio_icon)
        tvMeditationTalks =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_talks_label)
        tvCountMeditationTalks =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_talks_count_label)
        ivMeditationTalks =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_talks_icon)
        tvMeditationCharitro =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_charitro_label)
        tvCountMeditationCharitro =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_charitro_count_label)
        ivMeditationCharitro =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_charitro_icon)
        tvEasyDhyan =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.easy_dhyan_label)
        tvCountEasyDhyan =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.easy_dhyan_count_label)
        ivEasyDhyan =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.easy_dhyan_icon)
        tvInterestingReads =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.interesting_reads_label)
        interestingReadsCountLabel =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.interesting_reads_count_label)
        cgInterestingReads =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.interesting_reads_filter_chipgroup)
        interestingReadsPager =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.interesting_reads_pager)
        loadingProgress =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.loading_progress)

        // Featured has a count label as well as its title label. setSectionVisibility changes only
        // the title label for featured.
        featuredCountLabel =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.featured_count_label)
        tvFeatured =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.featured_label)
        tvMeditationTypesVideo =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_types_video_label)
        tvMeditationTypesAudio =
            root.findViewById(org.pelletro.satsangapp.meditation.R.id.meditation_types_audio_label)

        // The returned view becomes the view that onViewCreated receives and that
        // viewLifecycleOwner follows.
        return root
    }

    /**
     * Mirrors the registration in onCreate, so the receiver is released only when the whole
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Skips unregistering when nothing was registered, so a fragment destroyed before onCreate
        // set the field does not fail here.
        recentlyPlayedReceiver?.let {
            LocalBroadcastManager.getInstance(MasterApp.getContext())
                .unregisterReceiver(it)
        }
    }

    /**
     * Detaches the fragment-held adapters from this view's lists so they do not keep the
     * destroyed view hierarchy alive; onViewCreated and the result handlers attach them again.
     */
    override fun onDestroyView() {
        rvMurtiTypes.adapter = null
        rvMansiPuja.adapter = null
        rvMeditationTypesVideo.adapter = null
        rvInstrumentalsAudio.adapter = null
        rvMeditationTypesAudio.adapter = null
        rvDhuns.adapter = null
        rvInstrumentalsVideo.adapter = null
        rvGuidedMeditationAudio.adapter = null
        rvFeatured.adapter = null
        rvRecentlyPlayed.adapter = null
        rvTrending.adapter = null
        rvMeditationTalks.adapter = null
        rvMeditationCharitro.adapter = null
        rvEasyDhyan.adapter = null
        // The adapters are cleared before super.onDestroyView while the bound lists are still the
        // current view's lists.
        super.onDestroyView()
    }

    /**
     * The action bar is shown again on every resume, so it reappears when returning from a screen
     * that hid it. When the host is not an AppCompatActivity, the safe cast makes this do nothing.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }

    /**
     * Runs each time a new view is created. It sets the title, gets the view models, configures
     * all fourteen lists, wires the click listeners and starts every section load. Because most
     * LiveData objects here are local, each new view sends fresh requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as? AppCompatActivity)?.setTitle(getString(org.pelletro.satsangapp.common.R.string.app_name))

        // ViewModelProvider(this) returns the fragment's existing instance if there is one, so a
        // re-created view reuses the same models.
        meditationViewModel = ViewModelProvider(this).get(MeditationViewModel::class.java)

        murtiTypesViewModel = ViewModelProvider(this).get(MurtiTypesViewModel::class.java)
        mansiPujaViewModel = ViewModelProvider(this).get(MansiPujaViewModel::class.java)
        instrumentalsViewModel = ViewModelProvider(this).get(InstrumentalsViewModel::class.java)
        trendingViewModel = ViewModelProvider(this).get(TrendingViewModel::class.java)
        interestingReadsViewModel = ViewModelProvider(this).get(InterestingReadsViewModel::class.java)
        featuredViewModel = ViewModelProvider(this).get(FeaturedViewModel::class.java)
        recentlyPlayedViewModel = ViewModelProvider(this).get(RecentlyPlayedViewModel::class.java)
        easyDhyanViewModel = ViewModelProvider(this).get(EasyDhyanViewModel::class.java)

        // getDimension returns pixels as a float, and toInt truncates it, so for example 16.7
        // becomes 16. Every list below uses the same dimension and the same second argument.
        var spacing =
            rvMurtiTypes.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvMurtiTypes.addItemDecoration(SpacingItemDecoration(spacing, 1))

        // Horizontal and not reversed, so the first item sits at the start edge.
        rvMurtiTypes.layoutManager =
            LinearLayoutManager(rvMurtiTypes.context, LinearLayoutManager.HORIZONTAL, false)
        // The list shows placeholder rows until setSectionVisibility reaches the "murti_types"
        // branch, which calls hideShimmerAdapter.
        rvMurtiTypes.showShimmerAdapter()

        // Every list from here on repeats the same steps: spacing decoration, horizontal layout
        // manager, optional adapter and shimmer. Only the list and its key in setSectionVisibility
        // change.
        spacing =
            rvMansiPuja.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvMansiPuja.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvMansiPuja.layoutManager =
            LinearLayoutManager(rvMansiPuja.context, LinearLayoutManager.HORIZONTAL, false)
        rvMansiPuja.showShimmerAdapter()

        spacing =
            rvMeditationTypesVideo.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvMeditationTypesVideo.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvMeditationTypesVideo.layoutManager =
            LinearLayoutManager(rvMeditationTypesVideo.context, LinearLayoutManager.HORIZONTAL, false)
        // Assigned before showShimmerAdapter, in the same order as featured, recently played,
        // trending, talks, charitro and easy dhyan below.
        rvMeditationTypesVideo.adapter = meditationTypesVideoAdapter
        rvMeditationTypesVideo.showShimmerAdapter()

        spacing =
            rvInstrumentalsAudio.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvInstrumentalsAudio.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvInstrumentalsAudio.layoutManager =
            LinearLayoutManager(rvInstrumentalsAudio.context, LinearLayoutManager.HORIZONTAL, false)
        rvInstrumentalsAudio.showShimmerAdapter()

        spacing =
            rvMeditationTypesAudio.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvMeditationTypesAudio.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvMeditationTypesAudio.layoutManager =
            LinearLayoutManager(rvMeditationTypesAudio.context, LinearLayoutManager.HORIZONTAL, false)
        rvMeditationTypesAudio.showShimmerAdapter()

        spacing =
            rvDhuns.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvDhuns.addItemDecoration(SpacingItemDecoration(spacing, 1))


        rvDhuns.layoutManager =
            LinearLayoutManager(rvDhuns.context, LinearLayoutManager.HORIZONTAL, false)
        rvDhuns.showShimmerAdapter()

        spacing =
            rvInstrumentalsVideo.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvInstrumentalsVideo.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvInstrumentalsVideo.layoutManager =
            LinearLayoutManager(rvInstrumentalsVideo.context, LinearLayoutManager.HORIZONTAL, false)
        rvInstrumentalsVideo.showShimmerAdapter()

        spacing =
            rvGuidedMeditationAudio.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvGuidedMeditationAudio.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvGuidedMeditationAudio.layoutManager =
            LinearLayoutManager(rvGuidedMeditationAudio.context, LinearLayoutManager.HORIZONTAL, false)
        rvGuidedMeditationAudio.showShimmerAdapter()

        spacing =
            rvFeatured.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvFeatured.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvFeatured.layoutManager =
            LinearLayoutManager(rvFeatured.context, LinearLayoutManager.HORIZONTAL, false)
        rvFeatured.adapter = featuredAdapter
        rvFeatured.showShimmerAdapter()

        spacing =
            rvRecentlyPlayed.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvRecentlyPlayed.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvRecentlyPlayed.layoutManager =
            LinearLayoutManager(rvRecentlyPlayed.context, LinearLayoutManager.HORIZONTAL, false)
        rvRecentlyPlayed.adapter = recentlyPlayedAdapter
        rvRecentlyPlayed.showShimmerAdapter()

        spacing =
            rvTrending.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvTrending.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvTrending.layoutManager =
            LinearLayoutManager(rvTrending.context, LinearLayoutManager.HORIZONTAL, false)
        rvTrending.adapter = trendingAdapter
        rvTrending.showShimmerAdapter()

        spacing =
            rvMeditationTalks.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvMeditationTalks.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvMeditationTalks.layoutManager =
            LinearLayoutManager(rvMeditationTalks.context, LinearLayoutManager.HORIZONTAL, false)
        rvMeditationTalks.adapter = meditationTalksAdapter
        rvMeditationTalks.showShimmerAdapter()

        spacing =
            rvMeditationCharitro.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvMeditationCharitro.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvMeditationCharitro.layoutManager =
            LinearLayoutManager(rvMeditationCharitro.context, LinearLayoutManager.HORIZONTAL, false)
        rvMeditationCharitro.adapter = meditationCharitroAdapter
        rvMeditationCharitro.showShimmerAdapter()

        spacing =
            rvEasyDhyan.resources.getDimension(org.pelletro.satsangapp.common.R.dimen.divider_big)
                .toInt()
        rvEasyDhyan.addItemDecoration(SpacingItemDecoration(spacing, 1))

        rvEasyDhyan.layoutManager =
            LinearLayoutManager(rvEasyDhyan.context, LinearLayoutManager.HORIZONTAL, false)
        rvEasyDhyan.adapter = easyDhyanAdapter
        rvEasyDhyan.showShimmerAdapter()

        // Twenty-nine MeditationClickListener objects are created here, with the numbers 0 to 28
        // each used exactly once. A new clickable view therefore needs a number not already on
        // this list.
        tvMurtiTypes.setOnClickListener(MeditationClickListener(this, 0))
        tvCountMurtiTypes.setOnClickListener(MeditationClickListener(this, 11))
        ivMurtiTypes.setOnClickListener(MeditationClickListener(this, 22))
        tvTrending.setOnClickListener(MeditationClickListener(this, 23))
        tvRecentlyPlayed.setOnClickListener(MeditationClickListener(this, 24))
        tvMansiPuja.setOnClickListener(MeditationClickListener(this, 25))
        tvCountMansiPuja.setOnClickListener(MeditationClickListener(this, 26))
        ivMansiPuja.setOnClickListener(MeditationClickListener(this, 27))
        tvInstrumentalsAudio.setOnClickListener(MeditationClickListener(this, 28))
        // This one uses MeditationChipClickListener with 1, while the interest chips use the same
        // class with 0. The number 1 used just below belongs to the other listener class.
        tvCountInstrumentalsAudio.setOnClickListener(MeditationChipClickListener(this, 1))
        ivInstrumentalsAudio.setOnClickListener(MeditationClickListener(this, 1))
        tvDhuns.setOnClickListener(MeditationClickListener(this, 2))
        tvCountDhuns.setOnClickListener(MeditationClickListener(this, 3))
        ivDhuns.setOnClickListener(MeditationClickListener(this, 4))
        tvInstrumentalsVideo.setOnClickListener(MeditationClickListener(this, 5))
        tvCountInstrumentalsVideo.setOnClickListener(MeditationClickListener(this, 6))
        ivInstrumentalsVideo.setOnClickListener(MeditationClickListener(this, 7))
        tvGuidedMeditationAudio.setOnClickListener(MeditationClickListener(this, 8))
        tvCountGuidedMeditationAudio.setOnClickListener(MeditationClickListener(this, 9))
        ivGuidedMeditationAudio.setOnClickListener(MeditationClickListener(this, 10))
        tvMeditationTalks.setOnClickListener(MeditationClickListener(this, 12))
        tvCountMeditationTalks.setOnClickListener(MeditationClickListener(this, 13))
        ivMeditationTalks.setOnClickListener(MeditationClickListener(this, 14))
        tvMeditationCharitro.setOnClickListener(MeditationClickListener(this, 15))
        tvCountMeditationCharitro.setOnClickListener(MeditationClickListener(this, 16))
        ivMeditationCharitro.setOnClickListener(MeditationClickListener(this, 17))
        tvEasyDhyan.setOnClickListener(MeditationClickListener(this, 18))
        tvCountEasyDhyan.setOnClickListener(MeditationClickListener(this, 19))
        ivEasyDhyan.setOnClickListener(MeditationClickListener(this, 20))
        tvInterestingReads.setOnClickListener(MeditationClickListener(this, 21))

        // Each section repeats this pattern: a fresh LiveData is filled by a repository callback
        // and observed for the view's lifetime. Observing after starting the request is fine
        // because LiveData gives a newly active observer its latest value. The handler numbers
        // across the fourteen blocks are 0 to 13, each used once.
        run {
            val liveData = MutableLiveData<Any>()
            MediaRepository.getFeatured(1, null, null, PostDataCallback(liveData, 16))
            // Using viewLifecycleOwner stops delivery when the view is destroyed, so a late result
            // does not touch old views.
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 0)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            // Recently played asks for "create_date" and "desc", where featured passes null for
            // both.
            MediaRepository.getRecentlyPlayed(1, "create_date", "desc", PostListCallback(liveData, 20))
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 9)))
        }

        run {
            // This LiveData comes from the view model, so unlike the local ones it can outlive the
            // view. A re-created view observes it again and receives its last value.
            val liveData = meditationViewModel.load()
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 10)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            // Trending uses the same getByTags method as charitro and easy dhyan, but with null
            // instead of a tag list and with "trending_view_count" in place of "create_date".
            MeditationRepository.getByTags(
                null, 1, "trending_view_count", "desc",
                PostResultCallback(liveData, 17)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 11)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            MediaRepository.getInterestingReads(1, null, null, PostResultCallback(liveData, 16))
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 12)))
        }

        // Meditation types go straight to the API service instead of through a repository method,
        // and the callback is wrapped in ApiResultCallback.
        run {
            val liveData = MutableLiveData<Any>()
            val callback = PostListCallback(liveData, 21)
            // The API service is created on first use
            if (MeditationRepository.meditationApiService == null) {
                synchronized(MeditationApiService::class) {
                    MeditationRepository.meditationApiService = MeditationApiClient.create()
                }
            }
            // Gives the call below a non-null reference. If the shared field is still null, it
            // throws with a lateinit-style message.
            val meditationApiService = MeditationRepository.meditationApiService
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property meditationApiService has not been initialized"
                )
            // The first argument is EncryptionUtil.SHA1 of the endpoint path string, so changing that
            // string changes the value sent.
            meditationApiService.getMeditationTypes(
                EncryptionUtil.SHA1("_PelleTro_/sb/v1/video/meditation/types"),
                true, 1, 15, null, null
            ).enqueue(ApiResultCallback(callback, 17))
            // Handler 13 receives whatever the ApiResultCallback chain posts into this LiveData.
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 13)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            // Asks with the same arguments as the instrumentals-video request below. Only the
            // callback class and its number differ (PostDataCallback with 15 here,
            // PostPageCallback with 25 there).
            MediaRepository.getInstrumentalsAudio(
                "Instrumental", "Meditation", 1, 15, "create_date", "desc",
                PostDataCallback(liveData, 15)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 1)))
        }

        run {
            // Like load(), this LiveData belongs to the view model and is observed again on each
            // view creation.
            val liveData = meditationViewModel.audioFilters()
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 2)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            MediaRepository.getMansiPuja(
                1, 15, "create_date", "desc",
                DhunsResultCallback(liveData, 22)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 3)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            MediaRepository.getInstrumentalsVideo(
                "Instrumental", "Meditation", 1, 15, "create_date", "desc",
                PostPageCallback(liveData, 25)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 4)))
        }

        run {
            // The view model loads with the defaults from TypesCache, and handler 5 receives the
            // result.
            val liveData = meditationViewModel.loadAll(TypesCache.getDefaults())
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 5)))
        }

        run {
            val liveData = MutableLiveData<Any>()
            MeditationRepository.getGuidedMeditation(
                1, "create_date", "desc",
                GuidedResultCallback(liveData, 22)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 6)))
        }

        run {
            // The two tag lists differ only in their first tag, "Meditation Charitro" here and
            // "Easy Dhyaan" below, and both are sorted by "create_date" in "desc" order.
            val tags = listOf("Meditation Charitro", "Meditation")
            val liveData = MutableLiveData<Any>()
            MeditationRepository.getByTags(
                tags, 1, "create_date", "desc",
                PostResultCallback(liveData, 17)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 7)))
        }

        run {
            val tags = listOf("Easy Dhyaan", "Meditation")
            val liveData = MutableLiveData<Any>()
            MeditationRepository.getByTags(
                tags, 1, "create_date", "desc",
                PostResultCallback(liveData, 17)
            )
            liveData.observe(viewLifecycleOwner, FunctionObserver(5, MeditationResultHandler(this, 8)))
        }

        // Dispatchers.Main posts the block instead of running it inline, so the chips are added on
        // a later main-loop pass. Because the scope belongs to the view lifecycle, the block is
        // cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            interestingReadsList.forEach {
                addInterestingReadChip(it, false)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * A count above zero shows the section and any other count, including zero or a negative
     * value, hides it. Every branch also hides the shimmer, so the placeholder ends even for an
     * empty section. A key that matches no branch changes nothing, and that section's shimmer
     * keeps running.
     */
    fun setSectionVisibility(entityCount: Int, sectionType: String) {
        // entityCount is an Int compared with the Long 0L, so 3 gives VISIBLE and 0 or -1 gives
        // GONE. GONE also frees the space the views took in the layout.
        val visibility = if (entityCount > 0L) View.VISIBLE else View.GONE

        when (sectionType) {
            "meditation_types_video" -> {
                rvMeditationTypesVideo.visibility = visibility
                tvMeditationTypesVideo.visibility = visibility
                rvMeditationTypesVideo.hideShimmerAdapter()
            }

            "meditation_types_audio" -> {
                rvMeditationTypesAudio.visibility = visibility
                tvMeditationTypesAudio.visibility = visibility
                rvMeditationTypesAudio.hideShimmerAdapter()
            }

            "murti_types" -> {
                rvMurtiTypes.visibility = visibility
                tvMurtiTypes.visibility = visibility
                tvCountMurtiTypes.visibility = visibility

                ivMurtiTypes.visibility = visibility
                rvMurtiTypes.hideShimmerAdapter()
            }

            "recently_played" -> {
                // Recently played, trending, featured and the two meditation-type sections toggle
                // only their list and title label, because they have no count label or icon bound.
                rvRecentlyPlayed.visibility = visibility
                tvRecentlyPlayed.visibility = visibility

                rvRecentlyPlayed.hideShimmerAdapter()

            }

            "trending" -> {
                rvTrending.visibility = visibility
                tvTrending.visibility = visibility
                rvTrending.hideShimmerAdapter()
            }

            "mansi_puja" -> {
                rvMansiPuja.visibility = visibility
                tvMansiPuja.visibility = visibility
                tvCountMansiPuja.visibility = visibility
                ivMansiPuja.visibility = visibility

                rvMansiPuja.hideShimmerAdapter()
            }

            "instrumentals_audio" -> {
                rvInstrumentalsAudio.visibility = visibility
                tvInstrumentalsAudio.visibility = visibility
                tvCountInstrumentalsAudio.visibility = visibility
                ivInstrumentalsAudio.visibility = visibility

                rvInstrumentalsAudio.hideShimmerAdapter()
            }

            "dhuns" -> {
                rvDhuns.visibility = visibility
                tvDhuns.visibility = visibility
                tvCountDhuns.visibility = visibility
                ivDhuns.visibility = visibility

                rvDhuns.hideShimmerAdapter()
            }

            "instrumentals_video" -> {
                rvInstrumentalsVideo.visibility = visibility
                tvInstrumentalsVideo.visibility = visibility
                tvCountInstrumentalsVideo.visibility = visibility
                ivInstrumentalsVideo.visibility = visibility

                rvInstrumentalsVideo.hideShimmerAdapter()
            }

            "guided_meditation_audio" -> {
                rvGuidedMeditationAudio.visibility = visibility
                tvGuidedMeditationAudio.visibility = visibility
                tvCountGuidedMeditationAudio.visibility = visibility
                ivGuidedMeditationAudio.visibility = visibility

                rvGuidedMeditationAudio.hideShimmerAdapter()
            }

            "talks" -> {
                // The key "talks" drives the meditation talks views, so the key does not always
                // match the field names.
                rvMeditationTalks.visibility = visibility
                tvMeditationTalks.visibility = visibility
                tvCountMeditationTalks.visibility = visibility
                ivMeditationTalks.visibility = visibility

                rvMeditationTalks.hideShimmerAdapter()
            }

            "featured" -> {
                rvFeatured.visibility = visibility
                tvFeatured.visibility = visibility
                rvFeatured.hideShimmerAdapter()
            }

            "meditation_charitro" -> {
                rvMeditationCharitro.visibility = visibility
                tvMeditationCharitro.visibility = visibility
                tvCountMeditationCharitro.visibility = visibility
                ivMeditationCharitro.visibility = visibility

                rvMeditationCharitro.hideShimmerAdapter()
            }

            "easy_dhyan" -> {
                rvEasyDhyan.visibility = visibility
                tvEasyDhyan.visibility = visibility
                tvCountEasyDhyan.visibility = visibility
                ivEasyDhyan.visibility = visibility

                rvEasyDhyan.hideShimmerAdapter()
            }
        }
    }

    /**
     * Needs a live view, because viewLifecycleOwner throws when no view exists, so call it only
     * between onCreateView and onDestroyView. The chip carries its conceptId as tag, which lets a
     * click listener tell the chips apart without relying on their text.
     */
    fun addInterestingReadChip(data: InterestingReadsData, isCheck: Boolean) {
        // The chip group is passed as parent only for layout parameters. With attachToRoot false,
        // the chip is added later inside the coroutine.
        val chip =
            layoutInflater.inflate(
                org.pelletro.satsangapp.meditation.R.layout.chip_catalog_category,
                cgInterestingReads,
                false
            ) as Chip
        chip.text = data.getLocaleConceptName()
        chip.tag = data.conceptId
        // Every chip gets the same listener class and number, so the chip's tag is what identifies
        // its concept.
        chip.setOnClickListener(MeditationChipClickListener(this, 0))
        // Adding the chip is posted to the main thread in the view's scope, so if the view is
        // destroyed first, the chip is never added.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            cgInterestingReads.addView(chip)
            // The checked state is set only after the chip is inside the group, so the group
            // already holds the chip when its checked state changes.
            chip.isChecked = isCheck
        }
    }
}
